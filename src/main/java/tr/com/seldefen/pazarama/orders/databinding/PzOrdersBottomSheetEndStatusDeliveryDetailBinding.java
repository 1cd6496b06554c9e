package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

/**
 * Holds the views of the delivered-order sheet: the carrier, its tracking number (copyable) and link.
 */
public final class PzOrdersBottomSheetEndStatusDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cargoCompanyName;

  @NonNull
  public final MaterialTextView cargoTrackingNo;

  @NonNull
  public final AppCompatImageView cargoTrackingNoCopyAction;

  @NonNull
  public final MaterialTextView cargoTrackNoLabel;

  @NonNull
  public final MaterialTextView cargoURL;

  @NonNull
  public final MaterialButton endStatusDeliveryDetailCloseButton;

  @NonNull
  public final MaterialTextView orderStatusCargoText;

  @NonNull
  public final MaterialTextView pzOrdersEndStatusDeliveryHeader;

  private PzOrdersBottomSheetEndStatusDeliveryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView cargoCompanyName, @NonNull MaterialTextView cargoTrackingNo, @NonNull AppCompatImageView cargoTrackingNoCopyAction, @NonNull MaterialTextView cargoTrackNoLabel, @NonNull MaterialTextView cargoURL, @NonNull MaterialButton endStatusDeliveryDetailCloseButton, @NonNull MaterialTextView orderStatusCargoText, @NonNull MaterialTextView pzOrdersEndStatusDeliveryHeader) {
    this.rootView = rootView;
    this.cargoCompanyName = cargoCompanyName;
    this.cargoTrackingNo = cargoTrackingNo;
    this.cargoTrackingNoCopyAction = cargoTrackingNoCopyAction;
    this.cargoTrackNoLabel = cargoTrackNoLabel;
    this.cargoURL = cargoURL;
    this.endStatusDeliveryDetailCloseButton = endStatusDeliveryDetailCloseButton;
    this.orderStatusCargoText = orderStatusCargoText;
    this.pzOrdersEndStatusDeliveryHeader = pzOrdersEndStatusDeliveryHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_end_status_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cargoCompanyName;
      MaterialTextView cargoCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanyName == null) {
        break missingId;
      }

      id = R.id.cargoTrackingNo;
      MaterialTextView cargoTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackingNo == null) {
        break missingId;
      }

      id = R.id.cargoTrackingNoCopyAction;
      AppCompatImageView cargoTrackingNoCopyAction = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackingNoCopyAction == null) {
        break missingId;
      }

      id = R.id.cargoTrackNoLabel;
      MaterialTextView cargoTrackNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackNoLabel == null) {
        break missingId;
      }

      id = R.id.cargoURL;
      MaterialTextView cargoURL = ViewBindings.findChildViewById(rootView, id);
      if (cargoURL == null) {
        break missingId;
      }

      id = R.id.endStatusDeliveryDetailCloseButton;
      MaterialButton endStatusDeliveryDetailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (endStatusDeliveryDetailCloseButton == null) {
        break missingId;
      }

      id = R.id.orderStatusCargoText;
      MaterialTextView orderStatusCargoText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusCargoText == null) {
        break missingId;
      }

      id = R.id.pzOrdersEndStatusDeliveryHeader;
      MaterialTextView pzOrdersEndStatusDeliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (pzOrdersEndStatusDeliveryHeader == null) {
        break missingId;
      }

      return new PzOrdersBottomSheetEndStatusDeliveryDetailBinding((ConstraintLayout) rootView, cargoCompanyName, cargoTrackingNo, cargoTrackingNoCopyAction, cargoTrackNoLabel, cargoURL, endStatusDeliveryDetailCloseButton, orderStatusCargoText, pzOrdersEndStatusDeliveryHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
