/*
 * Binds a compact ticket-number layout whose root is a card: inflate builds the tree, and bind
 * finds the inner ConstraintLayout container and the ticket-number text by id and wraps them with
 * the root. The root card is exposed twice, through getRoot and through the root field, and both
 * hold the same object. bind is the only caller of the private constructor and throws a
 * NullPointerException naming the first required view it cannot find.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryTicketNumberElementSmallBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Same object as rootView, taken by casting the root rather than by lookup, because
     * ViewBindings.findChildViewById searches only below the view it starts from.
     */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final TextView ticketNumber;

    private PzLotteryTicketNumberElementSmallBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout container, @NonNull MaterialCardView root,
            @NonNull TextView ticketNumber) {
        this.rootView = rootView;
        this.container = container;
        this.root = root;
        this.ticketNumber = ticketNumber;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PzLotteryTicketNumberElementSmallBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzLotteryTicketNumberElementSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent to supplying layout params; the addView below attaches, and
        // it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pz_lottery_ticket_number_element_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzLotteryTicketNumberElementSmallBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // The lookups run in a fixed order, container then ticket_number, so if both are missing
        // the error names container.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // No lookup happens here, so id is left unchanged; this step cannot break out, and a
            // root that is not a MaterialCardView fails with ClassCastException instead.
            MaterialCardView root = (MaterialCardView) rootView;

            id = R.id.ticket_number;
            TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
            if (ticketNumber == null) {
                break missingId;
            }

            // rootView and root receive the same cast object.
            return new PzLotteryTicketNumberElementSmallBinding((MaterialCardView) rootView,
                    container, root, ticketNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
