/*
 * Binds the pz_payment_delivery_products_bottom_sheet layout, whose LinearLayoutCompat root holds
 * a close button, a sheet indicator image, a RecyclerView of delivery products and a title.
 * inflate builds the view tree and hands it to bind. bind looks up the four children by id in
 * field order and throws with the name of the first missing id. Otherwise it wraps them in a
 * holder with final fields, whose getRoot returns the root.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentDeliveryProductsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The close control here is a MaterialButton, so a layout that uses a different view class under
   * this id fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final RecyclerView rvDeliveryProducts;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PzPaymentDeliveryProductsBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnClose, @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull RecyclerView rvDeliveryProducts, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.rvDeliveryProducts = rvDeliveryProducts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentDeliveryProductsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentDeliveryProductsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires. A
    // parent passed here only provides layout params.
    View root = inflater.inflate(R.layout.pz_payment_delivery_products_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: calling with attachToParent true and parent null throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentDeliveryProductsBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.rvDeliveryProducts;
      RecyclerView rvDeliveryProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryProducts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PzPaymentDeliveryProductsBottomSheetBinding((LinearLayoutCompat) rootView, btnClose,
          ivBottomSheetIndicator, rvDeliveryProducts, tvTitle);
    }
    // id still holds the value of the failed lookup. For example, when rvDeliveryProducts is
    // absent, the message ends in :id/rvDeliveryProducts and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
