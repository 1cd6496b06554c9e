package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

/**
 * Holds the views of the delivered-order sheet: the carrier, its tracking number (copyable) and link.
 */
public abstract class PzOrdersBottomSheetEndStatusDeliveryDetailBinding extends ViewDataBinding {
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

  protected PzOrdersBottomSheetEndStatusDeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cargoCompanyName,
      MaterialTextView cargoTrackingNo,
      AppCompatImageView cargoTrackingNoCopyAction,
      MaterialTextView cargoTrackNoLabel,
      MaterialTextView cargoURL,
      MaterialButton endStatusDeliveryDetailCloseButton,
      MaterialTextView orderStatusCargoText,
      MaterialTextView pzOrdersEndStatusDeliveryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cargoCompanyName = cargoCompanyName;
    this.cargoTrackingNo = cargoTrackingNo;
    this.cargoTrackingNoCopyAction = cargoTrackingNoCopyAction;
    this.cargoTrackNoLabel = cargoTrackNoLabel;
    this.cargoURL = cargoURL;
    this.endStatusDeliveryDetailCloseButton = endStatusDeliveryDetailCloseButton;
    this.orderStatusCargoText = orderStatusCargoText;
    this.pzOrdersEndStatusDeliveryHeader = pzOrdersEndStatusDeliveryHeader;
  }

  @NonNull
  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PzOrdersBottomSheetEndStatusDeliveryDetailBinding>inflateInternal(inflater, R.layout.pz_orders_bottom_sheet_end_status_delivery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzOrdersBottomSheetEndStatusDeliveryDetailBinding>inflateInternal(inflater, R.layout.pz_orders_bottom_sheet_end_status_delivery_detail, null, false, component);
  }

  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzOrdersBottomSheetEndStatusDeliveryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PzOrdersBottomSheetEndStatusDeliveryDetailBinding)bind(component, view, R.layout.pz_orders_bottom_sheet_end_status_delivery_detail);
  }
}
