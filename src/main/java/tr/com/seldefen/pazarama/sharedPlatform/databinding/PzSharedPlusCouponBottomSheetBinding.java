/*
 * Wraps the coupon bottom-sheet layout: a LinearLayoutCompat root holding a title, a coupon
 * InputView and apply and cancel buttons. The inflate overloads feed bind, which finds the four
 * children in a fixed order and throws for the first absent one. Every field of a built instance
 * is therefore set.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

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

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedPlusCouponBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton applyCoupon;

    @NonNull
    public final MaterialButton cancelCoupon;

    @NonNull
    public final InputView couponInput;

    @NonNull
    public final MaterialTextView title;

    private PzSharedPlusCouponBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton applyCoupon, @NonNull MaterialButton cancelCoupon,
            @NonNull InputView couponInput, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.applyCoupon = applyCoupon;
        this.cancelCoupon = cancelCoupon;
        this.couponInput = couponInput;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PzSharedPlusCouponBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSharedPlusCouponBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false limits the parent to supplying layout params. Attaching happens next and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pz_shared_plus_coupon_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSharedPlusCouponBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run applyCoupon, cancelCoupon, couponInput, then title. If both buttons were
            // missing, only applyCoupon is reported.
            id = R.id.applyCoupon;
            MaterialButton applyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (applyCoupon == null) {
                break missingId;
            }

            id = R.id.cancelCoupon;
            MaterialButton cancelCoupon = ViewBindings.findChildViewById(rootView, id);
            if (cancelCoupon == null) {
                break missingId;
            }

            id = R.id.couponInput;
            // The lookup's generic result is cast to InputView on assignment. If the view with id
            // couponInput is of another type, this line throws ClassCastException instead of
            // reaching the missing-view message.
            InputView couponInput = ViewBindings.findChildViewById(rootView, id);
            if (couponInput == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after all four children were found, so a missing child is
            // reported before a wrong root type.
            return new PzSharedPlusCouponBottomSheetBinding((LinearLayoutCompat) rootView,
                    applyCoupon, cancelCoupon, couponInput, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
