/*
 * Binds the pz_payment_delivery_product_item layout: a ConstraintLayout root with a FrameLayout
 * image container, a product image and three texts for name, quantity and variant option. bind
 * resolves all five children by id in declaration order, so a layout missing several of them
 * reports only the first. On success the private constructor stores them unchanged. inflate
 * creates the tree, optionally adds it to a parent, and then calls bind on it.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentDeliveryProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds ivProduct by searching from the root, not from within this container.
   */
  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvVariantOption;

  /**
   * Private, so instances come only from bind, after every one of the five lookups has returned
   * non-null.
   */
  private PzPaymentDeliveryProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvVariantOption) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvVariantOption = tvVariantOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentDeliveryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentDeliveryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it. The addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_delivery_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentDeliveryProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting: if both flImageContainer and tvQuantity are absent, the
      // message names flImageContainer.
      id = R.id.flImageContainer;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvVariantOption;
      AppCompatTextView tvVariantOption = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantOption == null) {
        break missingId;
      }

      // Casting rootView assumes it is the layout's ConstraintLayout root. Any other type throws
      // ClassCastException instead of the missing-view error.
      return new PzPaymentDeliveryProductItemBinding((ConstraintLayout) rootView, flImageContainer,
          ivProduct, tvProductName, tvQuantity, tvVariantOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
