/*
 * Holds references to the pz_payment_item_ktn layout: a MaterialCardView, a radio button and three
 * text views under a LinearLayout root. bind looks up the five children in a fixed order, stops at
 * the first missing one and throws with its resource name. When all are present it builds the
 * holder, using the root twice. The inflate overloads inflate the layout and pass it to bind,
 * attaching it to a parent only on request.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemKtnBinding implements ViewBinding
{
    @NonNull
    public final MaterialCardView cardDeliveryPoint;
    @NonNull
    public final LinearLayout llDeliveryPointItem;
    @NonNull
    public final MaterialRadioButton rbDeliveriyPointItem;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialTextView tvDeliveryAddress;
    @NonNull
    public final MaterialTextView tvDeliveryPointName;
    @NonNull
    public final MaterialTextView tvWorkHours;
    
    private PzPaymentItemKtnBinding(@NonNull final LinearLayout rootView, @NonNull final MaterialCardView cardDeliveryPoint, @NonNull final LinearLayout llDeliveryPointItem, @NonNull final MaterialRadioButton rbDeliveriyPointItem, @NonNull final MaterialTextView tvDeliveryAddress, @NonNull final MaterialTextView tvDeliveryPointName, @NonNull final MaterialTextView tvWorkHours) {
        this.rootView = rootView;
        this.cardDeliveryPoint = cardDeliveryPoint;
        this.llDeliveryPointItem = llDeliveryPointItem;
        this.rbDeliveriyPointItem = rbDeliveriyPointItem;
        this.tvDeliveryAddress = tvDeliveryAddress;
        this.tvDeliveryPointName = tvDeliveryPointName;
        this.tvWorkHours = tvWorkHours;
    }
    
    @NonNull
    public static PzPaymentItemKtnBinding bind(@NonNull final View view) {
        int id = R.id.cardDeliveryPoint;
        final MaterialCardView materialCardView = ViewBindings.findChildViewById(view, id);
        if (materialCardView != null) {
            // The root is cast right after the card is found and before the remaining lookups. A
            // root of the wrong type therefore fails with ClassCastException even if later
            // children are missing. The root is never looked up by id, so llDeliveryPointItem
            // needs no null check.
            final LinearLayout linearLayout = (LinearLayout)view;
            // id tracks each step: cardDeliveryPoint, rbDeliveriyPointItem, tvDeliveryAddress,
            // tvDeliveryPointName, tvWorkHours. With the first three present and
            // tvDeliveryPointName absent, the throw below names tvDeliveryPointName and
            // tvWorkHours is never searched.
            id = R.id.rbDeliveriyPointItem;
            final MaterialRadioButton materialRadioButton = ViewBindings.findChildViewById(view, id);
            if (materialRadioButton != null) {
                id = R.id.tvDeliveryAddress;
                final MaterialTextView materialTextView = ViewBindings.findChildViewById(view, id);
                if (materialTextView != null) {
                    id = R.id.tvDeliveryPointName;
                    final MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, id);
                    if (materialTextView2 != null) {
                        id = R.id.tvWorkHours;
                        final MaterialTextView materialTextView3 = ViewBindings.findChildViewById(view, id);
                        if (materialTextView3 != null) {
                            // linearLayout is passed as both rootView and llDeliveryPointItem, so
                            // those fields are one view.
                            return new PzPaymentItemKtnBinding(linearLayout, materialCardView, linearLayout, materialRadioButton, materialTextView, materialTextView2, materialTextView3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static PzPaymentItemKtnBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PzPaymentItemKtnBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot stays false so bind always receives the inflated root itself rather than
        // the parent. The caller's b decides whether addView attaches it, and true needs a
        // non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.pz_payment_item_ktn, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
