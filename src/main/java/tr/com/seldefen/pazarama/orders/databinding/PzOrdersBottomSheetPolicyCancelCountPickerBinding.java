/*
 * Declares the data binding type for the policy-cancel count picker sheet, exposing the number
 * picker, its enclosing layout and a choose-count text. The static inflate and bind overloads pick
 * the binding component, defaulting to DataBindingUtil's default, and hand this layout's resource
 * id to ViewDataBinding. ViewDataBinding inflates or maps the views and returns the concrete
 * subclass, whose constructor passes the views up into these final fields.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public abstract class PzOrdersBottomSheetPolicyCancelCountPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker countPicker;

  @NonNull
  public final LinearLayoutCompat countPickerLayout;

  @NonNull
  public final MaterialTextView tvChooseCount;

  /**
   * Called from the subclass with the views already looked up. The fields are final and are set
   * only here.
   */
  public PzOrdersBottomSheetPolicyCancelCountPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker countPicker, LinearLayoutCompat countPickerLayout,
      MaterialTextView tvChooseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countPicker = countPicker;
    this.countPickerLayout = countPickerLayout;
    this.tvChooseCount = tvChooseCount;
  }

  @NonNull
  public static PzOrdersBottomSheetPolicyCancelCountPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Never attaches the view to a parent, because the overload it delegates to passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzOrdersBottomSheetPolicyCancelCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzOrdersBottomSheetPolicyCancelCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the binding for this layout
    // is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_orders_bottom_sheet_policy_cancel_count_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PzOrdersBottomSheetPolicyCancelCountPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_orders_bottom_sheet_policy_cancel_count_picker, null, false, component);
  }

  public static PzOrdersBottomSheetPolicyCancelCountPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzOrdersBottomSheetPolicyCancelCountPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding choosing the binding class from this layout's resource
    // id.
    return (PzOrdersBottomSheetPolicyCancelCountPickerBinding)bind(component, view, R.layout.pz_orders_bottom_sheet_policy_cancel_count_picker);
  }
}
