/*
 * Binds the make-demand row. inflate builds the tree from its layout, and bind looks up seven
 * children, from a plain View and an image to a PzPriceView, a TextView, a container and a
 * CheckBox, keeping each in a final field. The checks run in a fixed order and the first missing
 * child aborts the whole bind, so a binding exists only with every field non-null. Several IDs in
 * this layout use underscores while the fields use camel case; bind maps, for example,
 * demand_number_value to demandNumberValue.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemMakeDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeableImageView demandImage;

  @NonNull
  public final MaterialTextView demandNumberValue;

  @NonNull
  public final PzPriceView demandProductTotal;

  @NonNull
  public final TextView demandStatus;

  @NonNull
  public final LinearLayoutCompat productContainer;

  /**
   * Held as CheckBox even though its ID is radio_btn_demand, so code using it must treat it as a
   * CheckBox.
   */
  @NonNull
  public final CheckBox radioBtnDemand;

  private PzOrdersItemMakeDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ShapeableImageView demandImage,
      @NonNull MaterialTextView demandNumberValue, @NonNull PzPriceView demandProductTotal,
      @NonNull TextView demandStatus, @NonNull LinearLayoutCompat productContainer,
      @NonNull CheckBox radioBtnDemand) {
    // Stores references only; the constructor is private, so bind is the only way a binding is
    // created.
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.demandImage = demandImage;
    this.demandNumberValue = demandNumberValue;
    this.demandProductTotal = demandProductTotal;
    this.demandStatus = demandStatus;
    this.productContainer = productContainer;
    this.radioBtnDemand = radioBtnDemand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemMakeDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemMakeDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.pz_orders_item_make_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemMakeDemandBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Seven lookups run, each setting id before searching. If demand_image and demand_status are
    // both absent, the thrown message names demand_image.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.demand_image;
      ShapeableImageView demandImage = ViewBindings.findChildViewById(rootView, id);
      if (demandImage == null) {
        break missingId;
      }

      id = R.id.demand_number_value;
      MaterialTextView demandNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (demandNumberValue == null) {
        break missingId;
      }

      id = R.id.demand_product_total;
      PzPriceView demandProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (demandProductTotal == null) {
        break missingId;
      }

      id = R.id.demand_status;
      TextView demandStatus = ViewBindings.findChildViewById(rootView, id);
      if (demandStatus == null) {
        break missingId;
      }

      id = R.id.productContainer;
      LinearLayoutCompat productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.radio_btn_demand;
      CheckBox radioBtnDemand = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDemand == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      return new PzOrdersItemMakeDemandBinding((ConstraintLayout) rootView, bottomView,
          demandImage, demandNumberValue, demandProductTotal, demandStatus, productContainer,
          radioBtnDemand);
    }
    // The exception is NullPointerException, so callers catching an inflation failure must expect
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
