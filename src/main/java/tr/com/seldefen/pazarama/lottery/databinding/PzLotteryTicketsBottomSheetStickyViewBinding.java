/*
 * Binds the sticky status row of a tickets bottom sheet, a LinearLayout root holding three text
 * views looked up as continuing, loser and winning. inflate builds the tree and hands it to bind,
 * which finds each text view in that order and then calls the private constructor. The root
 * doubles as the statusInfo field. A layout missing any of the three text views makes bind throw a
 * NullPointerException with that view's resource name.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryTicketsBottomSheetStickyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView continuing;

    @NonNull
    public final TextView loser;

    /**
     * Holds the same LinearLayout as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout statusInfo;

    @NonNull
    public final TextView winning;

    private PzLotteryTicketsBottomSheetStickyViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView continuing, @NonNull TextView loser, @NonNull LinearLayout statusInfo,
            @NonNull TextView winning) {
        this.rootView = rootView;
        this.continuing = continuing;
        this.loser = loser;
        this.statusInfo = statusInfo;
        this.winning = winning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzLotteryTicketsBottomSheetStickyViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzLotteryTicketsBottomSheetStickyViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; when attachToParent is true the addView call below does,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.pz_lottery_tickets_bottom_sheet_sticky_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzLotteryTicketsBottomSheetStickyViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // A break leaves id on the first text view not found, in the order continuing, loser,
        // winning; if loser and winning are both absent, loser is named.
        missingId: {
            id = R.id.continuing;
            TextView continuing = ViewBindings.findChildViewById(rootView, id);
            if (continuing == null) {
                break missingId;
            }

            id = R.id.loser;
            TextView loser = ViewBindings.findChildViewById(rootView, id);
            if (loser == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since ViewBindings.findChildViewById
            // looks only at descendants; id keeps the loser id here, which is harmless because
            // this step never breaks.
            LinearLayout statusInfo = (LinearLayout) rootView;

            id = R.id.winning;
            TextView winning = ViewBindings.findChildViewById(rootView, id);
            if (winning == null) {
                break missingId;
            }

            // The root is cast twice to the same LinearLayout, so getRoot and statusInfo return
            // one object.
            return new PzLotteryTicketsBottomSheetStickyViewBinding((LinearLayout) rootView,
                    continuing, loser, statusInfo, winning);
        }
        // getResourceName resolves id to a package:type/entry string, which is then added to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
