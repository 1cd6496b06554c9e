package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the ph_row_my_checkout_address layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhRowMyCheckoutAddressBinding extends ViewDataBinding {
  protected PhRowMyCheckoutAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhRowMyCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhRowMyCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhRowMyCheckoutAddressBinding>inflateInternal(inflater, R.layout.ph_row_my_checkout_address, root, attachToRoot, component);
  }

  @NonNull
  public static PhRowMyCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhRowMyCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhRowMyCheckoutAddressBinding>inflateInternal(inflater, R.layout.ph_row_my_checkout_address, null, false, component);
  }

  public static PhRowMyCheckoutAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhRowMyCheckoutAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhRowMyCheckoutAddressBinding)bind(component, view, R.layout.ph_row_my_checkout_address);
  }
}
