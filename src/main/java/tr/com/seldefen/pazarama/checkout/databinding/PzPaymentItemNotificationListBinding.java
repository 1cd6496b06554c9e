/*
 * Binds the pz_payment_item_notification_list layout, whose root is a MaterialCardView holding an
 * ImageView and a TextView. bind casts the root first, then requires both children, and throws
 * with the first missing id. The inflate overloads inflate the layout and finish through bind.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemNotificationListBinding implements ViewBinding
{
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView paymentNotificationCardView;
    @NonNull
    public final ImageView paymentNotificationImage;
    @NonNull
    public final TextView paymentNotificationText;
    
    private PzPaymentItemNotificationListBinding(@NonNull final MaterialCardView rootView, @NonNull final MaterialCardView paymentNotificationCardView, @NonNull final ImageView paymentNotificationImage, @NonNull final TextView paymentNotificationText) {
        this.rootView = rootView;
        this.paymentNotificationCardView = paymentNotificationCardView;
        this.paymentNotificationImage = paymentNotificationImage;
        this.paymentNotificationText = paymentNotificationText;
    }
    
    @NonNull
    public static PzPaymentItemNotificationListBinding bind(@NonNull final View view) {
        // The cast comes before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException even when children are missing.
        final MaterialCardView materialCardView = (MaterialCardView)view;
        int id = R.id.paymentNotificationImage;
        final ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.paymentNotificationText;
            final TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The card root fills both rootView and paymentNotificationCardView, so the two
                // are one object.
                return new PzPaymentItemNotificationListBinding(materialCardView, materialCardView, imageView, textView);
            }
        }
        // id is paymentNotificationImage or paymentNotificationText, whichever lookup returned
        // null first.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static PzPaymentItemNotificationListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PzPaymentItemNotificationListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflating with attachToRoot false returns the card itself, which bind needs for its
        // cast. addView attaches it only when b is true, and then viewGroup must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.pz_payment_item_notification_list, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        // The return type is MaterialCardView, matching the layout's root, so callers get the card
        // without casting.
        return this.rootView;
    }
}
