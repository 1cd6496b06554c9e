/*
 * Declares the data-binding holder for the demand product count picker layout, with a NumberPicker
 * and its LinearLayoutCompat container. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal or bind, which resolve the concrete binding for the layout ID.
 * Every static factory ends in one of these, with either the default component or one the caller
 * supplies.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.orders.R;

public abstract class PzOrdersBottomSheetDemandProductCountPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker countPicker;

  @NonNull
  public final LinearLayoutCompat countPickerLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size the tracking of
   * observable fields the layout references.
   */
  public PzOrdersBottomSheetDemandProductCountPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker countPicker, LinearLayoutCompat countPickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countPicker = countPicker;
    this.countPickerLayout = countPickerLayout;
  }

  @NonNull
  public static PzOrdersBottomSheetDemandProductCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzOrdersBottomSheetDemandProductCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding inflate methods, attachToRoot is passed straight to the inflater
    // here, so the inflater attaches the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_orders_bottom_sheet_demand_product_count_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PzOrdersBottomSheetDemandProductCountPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzOrdersBottomSheetDemandProductCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a fixed null root and false attach, so the view is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_orders_bottom_sheet_demand_product_count_picker, null, false, component);
  }

  public static PzOrdersBottomSheetDemandProductCountPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzOrdersBottomSheetDemandProductCountPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given view under this layout ID and casts the result to this
    // type.
    return (PzOrdersBottomSheetDemandProductCountPickerBinding)bind(component, view, R.layout.pz_orders_bottom_sheet_demand_product_count_picker);
  }
}
