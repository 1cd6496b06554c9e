/*
 * Holds typed references to the views of the pz_payment_item_gift_point_payment_type layout: an
 * image, a radio button and two text views under a LinearLayout root. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each required child in turn and
 * either builds the holder or throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way an instance is created, and every field is fixed once set.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemGiftPointPaymentTypeBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivPaymentTypeImage;
    @NonNull
    public final LinearLayout paymentTypeItemLayout;
    @NonNull
    public final MaterialRadioButton rbPaymentType;
    @NonNull
    public final MaterialTextView tvPaymentTypeDesc;
    @NonNull
    public final MaterialTextView tvPaymentTypeName;
    
    private PzPaymentItemGiftPointPaymentTypeBinding(@NonNull final LinearLayout rootView, @NonNull final AppCompatImageView ivPaymentTypeImage, @NonNull final LinearLayout paymentTypeItemLayout, @NonNull final MaterialRadioButton rbPaymentType, @NonNull final MaterialTextView tvPaymentTypeDesc, @NonNull final MaterialTextView tvPaymentTypeName) {
        this.rootView = rootView;
        this.ivPaymentTypeImage = ivPaymentTypeImage;
        this.paymentTypeItemLayout = paymentTypeItemLayout;
        this.rbPaymentType = rbPaymentType;
        this.tvPaymentTypeDesc = tvPaymentTypeDesc;
        this.tvPaymentTypeName = tvPaymentTypeName;
    }
    
    @NonNull
    public static PzPaymentItemGiftPointPaymentTypeBinding bind(@NonNull final View view) {
        // id is reassigned before each lookup, so when a lookup fails and control falls out of the
        // nested ifs it still holds the missing id. For example, a layout lacking only
        // tvPaymentTypeDesc reports that name, not tvPaymentTypeName.
        int id = R.id.ivPaymentTypeImage;
        final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            // The root itself is cast to LinearLayout. A root of another type fails here with
            // ClassCastException instead of the missing-view error.
            final LinearLayout linearLayout = (LinearLayout)view;
            id = R.id.rbPaymentType;
            final MaterialRadioButton materialRadioButton = ViewBindings.findChildViewById(view, id);
            if (materialRadioButton != null) {
                id = R.id.tvPaymentTypeDesc;
                final MaterialTextView materialTextView = ViewBindings.findChildViewById(view, id);
                if (materialTextView != null) {
                    id = R.id.tvPaymentTypeName;
                    final MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, id);
                    if (materialTextView2 != null) {
                        // The same root object is passed as both rootView and
                        // paymentTypeItemLayout, so the two fields are one view.
                        return new PzPaymentItemGiftPointPaymentTypeBinding(linearLayout, appCompatImageView, linearLayout, materialRadioButton, materialTextView, materialTextView2);
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id into a readable resource name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static PzPaymentItemGiftPointPaymentTypeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PzPaymentItemGiftPointPaymentTypeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so inflate returns the inflated root itself, which bind needs,
        // while the parent still shapes its layout params. Attaching happens only through addView
        // when b is true, and then viewGroup must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.pz_payment_item_gift_point_payment_type, viewGroup, false);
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
