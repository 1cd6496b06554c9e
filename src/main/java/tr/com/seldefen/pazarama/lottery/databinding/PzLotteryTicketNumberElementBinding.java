/*
 * Binds the views of a ticket-number element layout: inflate builds the view tree, and bind finds
 * the card container, the copy icon and the ticket-number text by id and stores them in final
 * fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. So every instance holds all three child views, and a layout that lacks one fails
 * with a NullPointerException that names the missing resource.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryTicketNumberElementBinding implements ViewBinding {
    /**
     * Root of the layout, reachable only through getRoot; the public fields below are its
     * descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView container;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final TextView ticketNumber;

    private PzLotteryTicketNumberElementBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView container, @NonNull ImageView imgCopy,
            @NonNull TextView ticketNumber) {
        this.rootView = rootView;
        this.container = container;
        this.imgCopy = imgCopy;
        this.ticketNumber = ticketNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzLotteryTicketNumberElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzLotteryTicketNumberElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so parent only
        // lends layout params here and the addView below does the attaching; that path needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.pz_lottery_ticket_number_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzLotteryTicketNumberElementBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // Each step stores its id before searching, so a break leaves id on the first view not
        // found; with container and ticket_number both absent, only container is reported.
        missingId: {
            id = R.id.container;
            MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.imgCopy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.ticket_number;
            TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
            if (ticketNumber == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new PzLotteryTicketNumberElementBinding((ConstraintLayout) rootView, container,
                    imgCopy, ticketNumber);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
