/*
 * Gives typed access to four views of the no-GSM digital delivery dialog layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. A subclass
 * locates the views and passes them to the constructor, which hands the binding component, root
 * and local field count to ViewDataBinding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads reach
 * ViewDataBinding.bind with the same id, so the concrete binding class is built from that id.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.basket.R;

public abstract class PzBasketDigitalDeliveryNoGsmDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alertImageView;

  @NonNull
  public final MaterialButton digitalDeliveryDialogNavPersonalInfo;

  @NonNull
  public final MaterialButton pzBackButton;

  @NonNull
  public final View view;

  public PzBasketDigitalDeliveryNoGsmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView alertImageView, MaterialButton digitalDeliveryDialogNavPersonalInfo,
      MaterialButton pzBackButton, View view) {
    // The local field count tells the runtime how many observable fields the subclass tracks; the
    // Impl in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImageView = alertImageView;
    this.digitalDeliveryDialogNavPersonalInfo = digitalDeliveryDialogNavPersonalInfo;
    this.pzBackButton = pzBackButton;
    this.view = view;
  }

  /**
   * The non-deprecated entry points pass the result of DataBindingUtil.getDefaultComponent() to the deprecated
   * overloads, which hold the only direct calls to inflateInternal.
   */
  @NonNull
  public static PzBasketDigitalDeliveryNoGsmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzBasketDigitalDeliveryNoGsmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_basket_digital_delivery_no_gsm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PzBasketDigitalDeliveryNoGsmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzBasketDigitalDeliveryNoGsmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_basket_digital_delivery_no_gsm_dialog, null, false, component);
  }

  public static PzBasketDigitalDeliveryNoGsmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzBasketDigitalDeliveryNoGsmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds a view that is already inflated instead of creating new views; the view is
    // expected to come from this same layout resource.
    return (PzBasketDigitalDeliveryNoGsmDialogBinding)bind(component, view, R.layout.pz_basket_digital_delivery_no_gsm_dialog);
  }
}
