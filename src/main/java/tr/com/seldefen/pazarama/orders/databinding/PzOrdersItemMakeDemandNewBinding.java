/*
 * Gives typed access to the widgets of one demand row: a check box, a product image, count, name,
 * seller and total-price texts, a not-returnable text and a plain bottom view, all under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. Bind is the only caller of the
 * private constructor, so an instance exists only when every one of the eight children was found.
 * getRoot returns the root so the caller can place the row in a list or container.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

/**
 * The public fields are final and set once by the constructor; binding another inflated row means
 * calling bind again, which returns a new object.
 */
public final class PzOrdersItemMakeDemandNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final MaterialCheckBox checkboxBtnDemand;

  @NonNull
  public final ShapeableImageView demandImage;

  @NonNull
  public final MaterialTextView demandProductCount;

  @NonNull
  public final MaterialTextView demandProductName;

  @NonNull
  public final MaterialTextView demandProductSeller;

  @NonNull
  public final MaterialTextView demandProductTotalPrice;

  @NonNull
  public final MaterialTextView notReturnableText;

  private PzOrdersItemMakeDemandNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomView, @NonNull MaterialCheckBox checkboxBtnDemand,
      @NonNull ShapeableImageView demandImage, @NonNull MaterialTextView demandProductCount,
      @NonNull MaterialTextView demandProductName, @NonNull MaterialTextView demandProductSeller,
      @NonNull MaterialTextView demandProductTotalPrice,
      @NonNull MaterialTextView notReturnableText) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.checkboxBtnDemand = checkboxBtnDemand;
    this.demandImage = demandImage;
    this.demandProductCount = demandProductCount;
    this.demandProductName = demandProductName;
    this.demandProductSeller = demandProductSeller;
    this.demandProductTotalPrice = demandProductTotalPrice;
    this.notReturnableText = notReturnableText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemMakeDemandNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument form when the row's sizing must follow a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemMakeDemandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the row itself rather than
    // the parent, while a given parent still supplies LayoutParams; addView then attaches it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pz_orders_item_make_demand_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemMakeDemandNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the ID that was not
    // found; falling through to the return means all eight lookups succeeded.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Lookups run in field order, so if this and a later view are both absent, only this one is
      // named.
      id = R.id.checkbox_btn_demand;
      MaterialCheckBox checkboxBtnDemand = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtnDemand == null) {
        break missingId;
      }

      id = R.id.demand_image;
      ShapeableImageView demandImage = ViewBindings.findChildViewById(rootView, id);
      if (demandImage == null) {
        break missingId;
      }

      id = R.id.demand_product_count;
      MaterialTextView demandProductCount = ViewBindings.findChildViewById(rootView, id);
      if (demandProductCount == null) {
        break missingId;
      }

      id = R.id.demand_product_name;
      MaterialTextView demandProductName = ViewBindings.findChildViewById(rootView, id);
      if (demandProductName == null) {
        break missingId;
      }

      id = R.id.demand_product_seller;
      MaterialTextView demandProductSeller = ViewBindings.findChildViewById(rootView, id);
      if (demandProductSeller == null) {
        break missingId;
      }

      id = R.id.demand_product_total_price;
      MaterialTextView demandProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (demandProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.notReturnableText;
      MaterialTextView notReturnableText = ViewBindings.findChildViewById(rootView, id);
      if (notReturnableText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; binding a view of another type
      // throws ClassCastException here instead of the missing-view message.
      return new PzOrdersItemMakeDemandNewBinding((LinearLayoutCompat) rootView, bottomView,
          checkboxBtnDemand, demandImage, demandProductCount, demandProductName,
          demandProductSeller, demandProductTotalPrice, notReturnableText);
    }
    // getResourceName returns the full "package:id/name" form, so a missing demand_image produces
    // "Missing required view with ID: package:id/demand_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
