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
 * Data binding base for the ph_row_my_cart_coupon layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhRowMyCartCouponBinding extends ViewDataBinding {
  protected PhRowMyCartCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhRowMyCartCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhRowMyCartCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhRowMyCartCouponBinding>inflateInternal(inflater, R.layout.ph_row_my_cart_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PhRowMyCartCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhRowMyCartCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhRowMyCartCouponBinding>inflateInternal(inflater, R.layout.ph_row_my_cart_coupon, null, false, component);
  }

  public static PhRowMyCartCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhRowMyCartCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhRowMyCartCouponBinding)bind(component, view, R.layout.ph_row_my_cart_coupon);
  }
}
