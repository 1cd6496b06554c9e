/*
 * Binds the delivery info layout, a ConstraintLayout holding four text views for cargo details and
 * shipment price. bind looks up the four ids in a fixed order, throws on the first one that is
 * absent and otherwise passes them to the private constructor; inflate simply feeds its freshly
 * inflated root into bind.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketDeliveryInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the snake_case id cargo_description, as are the other three views, which map to
   * camelCase fields in the same way.
   */
  @NonNull
  public final TextView cargoDescription;

  @NonNull
  public final TextView cargoDetail;

  @NonNull
  public final TextView shipmentPriceText;

  @NonNull
  public final TextView shipmentPriceTitle;

  private PzBasketDeliveryInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cargoDescription, @NonNull TextView cargoDetail,
      @NonNull TextView shipmentPriceText, @NonNull TextView shipmentPriceTitle) {
    this.rootView = rootView;
    this.cargoDescription = cargoDescription;
    this.cargoDetail = cargoDetail;
    this.shipmentPriceText = shipmentPriceText;
    this.shipmentPriceTitle = shipmentPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketDeliveryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketDeliveryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which is what bind needs, and
    // attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.pz_basket_delivery_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketDeliveryInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block reports it.
    missingId: {
      // Checked first, so when several views are absent the message names cargo_description.
      id = R.id.cargo_description;
      TextView cargoDescription = ViewBindings.findChildViewById(rootView, id);
      if (cargoDescription == null) {
        break missingId;
      }

      id = R.id.cargo_detail;
      TextView cargoDetail = ViewBindings.findChildViewById(rootView, id);
      if (cargoDetail == null) {
        break missingId;
      }

      id = R.id.shipment_price_text;
      TextView shipmentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentPriceText == null) {
        break missingId;
      }

      id = R.id.shipment_price_title;
      TextView shipmentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (shipmentPriceTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new PzBasketDeliveryInfoLayoutBinding((ConstraintLayout) rootView, cargoDescription,
          cargoDetail, shipmentPriceText, shipmentPriceTitle);
    }
    // Converts the missing id into its resource name so the exception message can be read without
    // looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
