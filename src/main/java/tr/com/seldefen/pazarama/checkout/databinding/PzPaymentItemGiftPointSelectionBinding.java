/*
 * Binds the pz_payment_item_gift_point_selection layout, whose LinearLayout root holds two
 * included sub-layouts, each wrapped in its own binding object. bind finds each include's root
 * view by id and passes it to that sub-layout's bind, so the child bindings resolve their own
 * inner views. The inflate overloads inflate the layout and route through bind.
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

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemGiftPointSelectionBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PzPaymentLayoutGiftPointBinding detailGiftPoint;
    @NonNull
    public final PzPaymentItemGiftPointPaymentTypeBinding layoutPaymentItemType;
    @NonNull
    public final LinearLayout layoutPaymentTypeItem;
    
    private PzPaymentItemGiftPointSelectionBinding(@NonNull final LinearLayout rootView, @NonNull final PzPaymentLayoutGiftPointBinding detailGiftPoint, @NonNull final PzPaymentItemGiftPointPaymentTypeBinding layoutPaymentItemType, @NonNull final LinearLayout layoutPaymentTypeItem) {
        this.rootView = rootView;
        this.detailGiftPoint = detailGiftPoint;
        this.layoutPaymentItemType = layoutPaymentItemType;
        this.layoutPaymentTypeItem = layoutPaymentTypeItem;
    }
    
    @NonNull
    public static PzPaymentItemGiftPointSelectionBinding bind(@NonNull final View view) {
        int id = R.id.detailGiftPoint;
        final View childView = ViewBindings.findChildViewById(view, id);
        if (childView != null) {
            // This nested bind runs before the second include is looked up. A failure inside it
            // surfaces from that class rather than from the message below.
            final PzPaymentLayoutGiftPointBinding bind = PzPaymentLayoutGiftPointBinding.bind(childView);
            id = R.id.layoutPaymentItemType;
            final View childView2 = ViewBindings.findChildViewById(view, id);
            if (childView2 != null) {
                // PzPaymentItemGiftPointPaymentTypeBinding.bind throws its own missing-view
                // exception if an inner view is absent. That message names the inner id, for
                // instance tvPaymentTypeName.
                final PzPaymentItemGiftPointPaymentTypeBinding bind2 = PzPaymentItemGiftPointPaymentTypeBinding.bind(childView2);
                final LinearLayout linearLayout = (LinearLayout)view;
                // The root appears twice, as rootView and as layoutPaymentTypeItem. The cast comes
                // only after both includes are found, so a missing include is reported before any
                // ClassCastException.
                return new PzPaymentItemGiftPointSelectionBinding(linearLayout, bind, bind2, linearLayout);
            }
        }
        // id holds detailGiftPoint or layoutPaymentItemType, whichever lookup came back null.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static PzPaymentItemGiftPointSelectionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PzPaymentItemGiftPointSelectionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Attaching is left to addView under b, which needs a non-null viewGroup. Inflate itself
        // returns the root, not the parent.
        final View inflate = layoutInflater.inflate(R.layout.pz_payment_item_gift_point_selection, viewGroup, false);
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
