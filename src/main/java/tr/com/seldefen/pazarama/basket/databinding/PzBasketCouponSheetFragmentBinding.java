/*
 * Binds the coupon entry sheet layout, whose root is a LinearLayoutCompat holding apply and cancel
 * buttons, a campaign warning text, a coupon input, a back image and a title. Both inflate
 * overloads end in bind, which resolves the six children in declaration order and either
 * constructs the binding or throws an exception that names the first missing id. All references
 * are final and are set once by the private constructor.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzBasketCouponSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton applyCoupon;

  /**
   * Typed as a plain TextView, unlike title, so only TextView methods are available without a
   * cast.
   */
  @NonNull
  public final TextView campaignWarningText;

  @NonNull
  public final MaterialButton cancelCoupon;

  @NonNull
  public final InputView couponInput;

  /**
   * An image view, not a button, so any click behaviour has to be attached by whoever uses this
   * binding.
   */
  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView title;

  private PzBasketCouponSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton applyCoupon, @NonNull TextView campaignWarningText,
      @NonNull MaterialButton cancelCoupon, @NonNull InputView couponInput,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.campaignWarningText = campaignWarningText;
    this.cancelCoupon = cancelCoupon;
    this.couponInput = couponInput;
    this.pzBackButton = pzBackButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root typed as such, so a caller can use it as that type
    // without casting.
    return rootView;
  }

  @NonNull
  public static PzBasketCouponSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketCouponSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; because attach is false the result is the
    // inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.pz_basket_coupon_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketCouponSheetFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this block skips the constructor; the id in effect at that moment is reported
    // below.
    missingId: {
      // Checked first, so an absent applyCoupon is reported even when other views are missing too.
      id = R.id.applyCoupon;
      MaterialButton applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.campaignWarningText;
      TextView campaignWarningText = ViewBindings.findChildViewById(rootView, id);
      if (campaignWarningText == null) {
        break missingId;
      }

      id = R.id.cancelCoupon;
      MaterialButton cancelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cancelCoupon == null) {
        break missingId;
      }

      id = R.id.couponInput;
      InputView couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PzBasketCouponSheetFragmentBinding((LinearLayoutCompat) rootView, applyCoupon,
          campaignWarningText, cancelCoupon, couponInput, pzBackButton, title);
    }
    // getResourceName expands the integer id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
