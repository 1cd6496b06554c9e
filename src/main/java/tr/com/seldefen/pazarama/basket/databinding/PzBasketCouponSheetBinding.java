/*
 * Binds the coupon sheet layout, a ConstraintLayout root with an apply button, a coupon code input
 * and a title. inflate creates the layout and forwards its root to bind, which checks the three
 * ids in order, throws on the first absent one and otherwise builds the binding.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzBasketCouponSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * A custom input component from the shared components package, found under the snake_case id
   * coupon_code_input_view.
   */
  @NonNull
  public final InputView couponCodeInputView;

  @NonNull
  public final MaterialTextView title;

  private PzBasketCouponSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull InputView couponCodeInputView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.couponCodeInputView = couponCodeInputView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketCouponSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketCouponSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the layout root that bind expects, never
    // the parent.
    View root = inflater.inflate(R.layout.pz_basket_coupon_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketCouponSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every break leaves id set to the lookup that failed, and that id is read after the block.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.coupon_code_input_view;
      InputView couponCodeInputView = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeInputView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type raises
      // ClassCastException.
      return new PzBasketCouponSheetBinding((ConstraintLayout) rootView, btnApply,
          couponCodeInputView, title);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
