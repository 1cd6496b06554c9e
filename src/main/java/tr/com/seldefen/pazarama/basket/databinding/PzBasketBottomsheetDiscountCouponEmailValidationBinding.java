/*
 * View binding for the pz_basket_bottomsheet_discount_coupon_email_validation layout, whose root
 * is a LinearLayoutCompat holding apply and cancel buttons, an InputView for the email and two
 * text views. bind checks the five children in a fixed order, builds the binding only if every one
 * is found, and otherwise throws with the resource name of the first missing child. The inflate
 * overloads always end in bind, so each binding they return has all five references set.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzBasketBottomsheetDiscountCouponEmailValidationBinding implements ViewBinding {
    /**
     * getRoot() returns this field with the narrower LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton applyValidation;

    @NonNull
    public final MaterialButton cancelValidation;

    @NonNull
    public final InputView emailInputView;

    @NonNull
    public final MaterialTextView popUpInfo;

    @NonNull
    public final MaterialTextView tvEmailVerification;

    private PzBasketBottomsheetDiscountCouponEmailValidationBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton applyValidation, @NonNull MaterialButton cancelValidation, @NonNull InputView emailInputView, @NonNull MaterialTextView popUpInfo, @NonNull MaterialTextView tvEmailVerification) {
        this.rootView = rootView;
        this.applyValidation = applyValidation;
        this.cancelValidation = cancelValidation;
        this.emailInputView = emailInputView;
        this.popUpInfo = popUpInfo;
        this.tvEmailVerification = tvEmailVerification;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PzBasketBottomsheetDiscountCouponEmailValidationBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it still holds the ID that was
        // not found.
        int id = R.id.applyValidation;
        MaterialButton applyValidation = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        String missingId;
        if (applyValidation != null) {
            id = R.id.cancelValidation;
            MaterialButton cancelValidation = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelValidation != null) {
                // The resource ID uses underscores (email_input_view) while the field is
                // camel-cased; renaming the ID in the layout means changing this reference too.
                id = R.id.email_input_view;
                // The cast requires the view under this ID to be the components module's
                // InputView; another view type there throws ClassCastException instead of reaching
                // the missing-view path.
                InputView emailInputView = (InputView) ViewBindings.findChildViewById(rootView, id);
                if (emailInputView != null) {
                    id = R.id.popUpInfo;
                    MaterialTextView popUpInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (popUpInfo != null) {
                        id = R.id.tvEmailVerification;
                        MaterialTextView tvEmailVerification = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                        // The last of the five checks; only when it passes does control reach the
                        // constructor, with the root cast to LinearLayoutCompat.
                        if (tvEmailVerification != null) {
                            return new PzBasketBottomsheetDiscountCouponEmailValidationBinding((LinearLayoutCompat)rootView, applyValidation, cancelValidation, emailInputView, popUpInfo, tvEmailVerification);
                        }
                    }
                }
            }
        }

        // For example, if the first two buttons are found but no email input exists, id is
        // R.id.email_input_view, and the exception message carries that resource's name.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PzBasketBottomsheetDiscountCouponEmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PzBasketBottomsheetDiscountCouponEmailValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps the returned view as the layout
        // root, which bind needs in order to search its children.
        View root = inflater.inflate(R.layout.pz_basket_bottomsheet_discount_coupon_email_validation, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }
}
