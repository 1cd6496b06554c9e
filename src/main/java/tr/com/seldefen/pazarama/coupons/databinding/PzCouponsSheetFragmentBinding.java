/*
 * Holds typed references to the views of the coupon entry sheet layout, whose root is a
 * LinearLayoutCompat: two buttons, a coupon input, a back icon and two text views. inflate builds
 * the layout with the given inflater and passes its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks the six views in a fixed order and throws on the first one
 * absent, so every field of a constructed instance is non-null.
 */
package tr.com.seldefen.pazarama.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.coupons.R;

public final class PzCouponsSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton applyCoupon;

  @NonNull
  public final MaterialButton cancelCoupon;

  /**
   * InputView is a project type; bind checks only that a view with this id exists under the root
   * and can be cast to that class.
   */
  @NonNull
  public final InputView couponInput;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView pzCouponsSheetFragmentDescription;

  @NonNull
  public final MaterialTextView title;

  private PzCouponsSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton applyCoupon, @NonNull MaterialButton cancelCoupon,
      @NonNull InputView couponInput, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView pzCouponsSheetFragmentDescription,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.cancelCoupon = cancelCoupon;
    this.couponInput = couponInput;
    this.pzBackButton = pzBackButton;
    this.pzCouponsSheetFragmentDescription = pzCouponsSheetFragmentDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCouponsSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCouponsSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind; parent only
    // supplies layout parameters, and attaching happens just below.
    View root = inflater.inflate(R.layout.pz_coupons_sheet_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCouponsSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched; for
    // example, a missing title leaves id equal to R.id.title.
    missingId: {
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
      InputView couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.pz_coupons_sheet_fragment_description;
      MaterialTextView pzCouponsSheetFragmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (pzCouponsSheetFragmentDescription == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, and it runs
      // only after all six lookups have succeeded.
      return new PzCouponsSheetFragmentBinding((LinearLayoutCompat) rootView, applyCoupon,
          cancelCoupon, couponInput, pzBackButton, pzCouponsSheetFragmentDescription, title);
    }
    // Converts the failing id to its resource name for the message, which is then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
