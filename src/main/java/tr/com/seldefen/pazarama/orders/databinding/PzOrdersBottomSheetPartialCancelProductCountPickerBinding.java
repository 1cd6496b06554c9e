/*
 * Declares the data binding type for the partial-cancel product count picker sheet, holding its
 * number picker and the layout around it. The static inflate and bind methods choose a binding
 * component, falling back to DataBindingUtil's default. They pass this layout's resource id to
 * ViewDataBinding, which builds or maps the views and returns the concrete subclass. That
 * subclass's constructor fills these final fields, and it also handles rebinding.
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

public abstract class PzOrdersBottomSheetPartialCancelProductCountPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker countPicker;

  @NonNull
  public final LinearLayoutCompat countPickerLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes zero. The views arrive already looked up.
   */
  public PzOrdersBottomSheetPartialCancelProductCountPickerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, NumberPicker countPicker,
      LinearLayoutCompat countPickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countPicker = countPicker;
    this.countPickerLayout = countPickerLayout;
  }

  @NonNull
  public static PzOrdersBottomSheetPartialCancelProductCountPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the view to a parent, because the overload it calls
    // passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzOrdersBottomSheetPartialCancelProductCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzOrdersBottomSheetPartialCancelProductCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, and the result is returned
    // as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_orders_bottom_sheet_partial_cancel_product_count_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PzOrdersBottomSheetPartialCancelProductCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_orders_bottom_sheet_partial_cancel_product_count_picker, null, false, component);
  }

  public static PzOrdersBottomSheetPartialCancelProductCountPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzOrdersBottomSheetPartialCancelProductCountPickerBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds because the layout id selects this
    // layout's binding class.
    return (PzOrdersBottomSheetPartialCancelProductCountPickerBinding)bind(component, view, R.layout.pz_orders_bottom_sheet_partial_cancel_product_count_picker);
  }
}
