/*
 * Holds the views of one selectable product row: a radio button, product image, name, count,
 * price, seller name and demand status, all inside a ConstraintLayout root. Callers either inflate
 * through one of the two overloads or pass an existing view to bind, and both paths end in bind.
 * It looks up the seven children in a fixed order and returns a holder only when each one is
 * found. The first absent id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemAskSellerRadioBtnProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView demandStatus;

  /**
   * Typed as PzPriceView from the shared components package, so the layout element with this id
   * must be that class or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final PzPriceView orderPrice;

  @NonNull
  public final MaterialTextView productCount;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final MaterialTextView sellerName;

  private PzOrdersItemAskSellerRadioBtnProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView demandStatus, @NonNull PzPriceView orderPrice,
      @NonNull MaterialTextView productCount, @NonNull ShapeableImageView productImage,
      @NonNull MaterialTextView productName, @NonNull RadioButton radioBtn,
      @NonNull MaterialTextView sellerName) {
    this.rootView = rootView;
    this.demandStatus = demandStatus;
    this.orderPrice = orderPrice;
    this.productCount = productCount;
    this.productImage = productImage;
    this.productName = productName;
    this.radioBtn = radioBtn;
    this.sellerName = sellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemAskSellerRadioBtnProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemAskSellerRadioBtnProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView, so it happens
    // once, after inflation, and only when asked.
    View root = inflater.inflate(R.layout.pz_orders_item_ask_seller_radio_btn_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemAskSellerRadioBtnProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so if both demand_status and sellerName were absent, the
    // error would name demand_status, the first one checked.
    missingId: {
      id = R.id.demand_status;
      MaterialTextView demandStatus = ViewBindings.findChildViewById(rootView, id);
      if (demandStatus == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      PzPriceView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.productCount;
      MaterialTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productImage;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      MaterialTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast fails with ClassCastException
      // if the view passed in is not a ConstraintLayout.
      return new PzOrdersItemAskSellerRadioBtnProductBinding((ConstraintLayout) rootView,
          demandStatus, orderPrice, productCount, productImage, productName, radioBtn, sellerName);
    }
    // id still holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
