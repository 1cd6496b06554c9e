/*
 * Binds the layout pz_orders_item_order_detail, whose root is a ConstraintLayout, to seventeen
 * typed view fields. The inflate overloads create the tree and hand it to bind. bind looks up each
 * child by ID in a fixed order, and only if all are found does it build the immutable holder
 * through the private constructor. Callers reach the top view through getRoot and the children
 * through the public fields. A missing child makes bind throw with that view's resource name.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.orders.R;

/**
 * One instance belongs to one inflated tree for its whole life, since all of its references are
 * final.
 */
public final class PzOrdersItemOrderDetailBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, not by an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonArea;

  @NonNull
  public final MaterialButton buyAgain;

  @NonNull
  public final MaterialButton buyBack;

  @NonNull
  public final MaterialButton insuranceButton;

  @NonNull
  public final MaterialCardView insuranceInfoCard;

  @NonNull
  public final MaterialTextView insuranceInfoText;

  @NonNull
  public final RecyclerView insurances;

  @NonNull
  public final MaterialTextView orderCount;

  @NonNull
  public final MaterialTextView orderEstimatedDeliverDate;

  @NonNull
  public final ShapeableImageView orderImage;

  @NonNull
  public final MaterialTextView orderName;

  @NonNull
  public final PzPriceView orderPrice;

  /**
   * ordersTopView and ordersView are typed as plain View, so their lookups accept any view class
   * under those IDs, and the only check is for null.
   */
  @NonNull
  public final View ordersTopView;

  @NonNull
  public final View ordersView;

  @NonNull
  public final ConstraintLayout productField;

  @NonNull
  public final MaterialButton rateProduct;

  @NonNull
  public final MaterialTextView variantOptionText;

  private PzOrdersItemOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonArea, @NonNull MaterialButton buyAgain,
      @NonNull MaterialButton buyBack, @NonNull MaterialButton insuranceButton,
      @NonNull MaterialCardView insuranceInfoCard, @NonNull MaterialTextView insuranceInfoText,
      @NonNull RecyclerView insurances, @NonNull MaterialTextView orderCount,
      @NonNull MaterialTextView orderEstimatedDeliverDate, @NonNull ShapeableImageView orderImage,
      @NonNull MaterialTextView orderName, @NonNull PzPriceView orderPrice,
      @NonNull View ordersTopView, @NonNull View ordersView, @NonNull ConstraintLayout productField,
      @NonNull MaterialButton rateProduct, @NonNull MaterialTextView variantOptionText) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.buyAgain = buyAgain;
    this.buyBack = buyBack;
    this.insuranceButton = insuranceButton;
    this.insuranceInfoCard = insuranceInfoCard;
    this.insuranceInfoText = insuranceInfoText;
    this.insurances = insurances;
    this.orderCount = orderCount;
    this.orderEstimatedDeliverDate = orderEstimatedDeliverDate;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.ordersTopView = ordersTopView;
    this.ordersView = ordersView;
    this.productField = productField;
    this.rateProduct = rateProduct;
    this.variantOptionText = variantOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the root's layout
   * attributes are then not turned into LayoutParams, so the caller handles sizing when it adds
   * getRoot() somewhere.
   */
  @NonNull
  public static PzOrdersItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root receives LayoutParams of the parent's
   * type. It then adds the root by hand when attachToParent is true; in that case a null parent
   * fails at addView.
   */
  @NonNull
  public static PzOrdersItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemOrderDetailBinding bind(@NonNull View rootView) {
    // Kept outside the block so the exception below can name the ID being looked up when a break
    // left it.
    int id;
    missingId: {
      // First of seventeen lookups. Their order decides which ID is named when several views are
      // missing. With both buyBack and rateProduct absent, the message names buyBack, because its
      // break happens first.
      id = R.id.buttonArea;
      LinearLayoutCompat buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.buyAgain;
      MaterialButton buyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buyAgain == null) {
        break missingId;
      }

      id = R.id.buyBack;
      MaterialButton buyBack = ViewBindings.findChildViewById(rootView, id);
      if (buyBack == null) {
        break missingId;
      }

      id = R.id.insurance_button;
      MaterialButton insuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceButton == null) {
        break missingId;
      }

      id = R.id.insuranceInfoCard;
      MaterialCardView insuranceInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoCard == null) {
        break missingId;
      }

      id = R.id.insuranceInfoText;
      MaterialTextView insuranceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoText == null) {
        break missingId;
      }

      id = R.id.insurances;
      RecyclerView insurances = ViewBindings.findChildViewById(rootView, id);
      if (insurances == null) {
        break missingId;
      }

      id = R.id.orderCount;
      MaterialTextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.orderEstimatedDeliverDate;
      MaterialTextView orderEstimatedDeliverDate = ViewBindings.findChildViewById(rootView, id);
      if (orderEstimatedDeliverDate == null) {
        break missingId;
      }

      id = R.id.orderImage;
      ShapeableImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderName;
      MaterialTextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      // PzPriceView is looked up like the standard widgets; if the view under orderPrice is of
      // another class, the implicit cast at this assignment throws ClassCastException.
      PzPriceView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.ordersTopView;
      View ordersTopView = ViewBindings.findChildViewById(rootView, id);
      if (ordersTopView == null) {
        break missingId;
      }

      id = R.id.ordersView;
      View ordersView = ViewBindings.findChildViewById(rootView, id);
      if (ordersView == null) {
        break missingId;
      }

      id = R.id.productField;
      ConstraintLayout productField = ViewBindings.findChildViewById(rootView, id);
      if (productField == null) {
        break missingId;
      }

      id = R.id.rateProduct;
      MaterialButton rateProduct = ViewBindings.findChildViewById(rootView, id);
      if (rateProduct == null) {
        break missingId;
      }

      id = R.id.variant_option_text;
      MaterialTextView variantOptionText = ViewBindings.findChildViewById(rootView, id);
      if (variantOptionText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have passed.
      return new PzOrdersItemOrderDetailBinding((ConstraintLayout) rootView, buttonArea, buyAgain,
          buyBack, insuranceButton, insuranceInfoCard, insuranceInfoText, insurances, orderCount,
          orderEstimatedDeliverDate, orderImage, orderName, orderPrice, ordersTopView, ordersView,
          productField, rateProduct, variantOptionText);
    }
    // Converts the stored integer to its resource name, such as one ending in id/orderImage, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a holder with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
