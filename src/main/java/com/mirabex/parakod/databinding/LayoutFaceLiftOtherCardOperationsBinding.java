package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class LayoutFaceLiftOtherCardOperationsBinding extends ViewDataBinding {
  protected LayoutFaceLiftOtherCardOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFaceLiftOtherCardOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceLiftOtherCardOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceLiftOtherCardOperationsBinding>inflateInternal(inflater, R.layout.layout_face_lift_other_card_operations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceLiftOtherCardOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceLiftOtherCardOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceLiftOtherCardOperationsBinding>inflateInternal(inflater, R.layout.layout_face_lift_other_card_operations, null, false, component);
  }

  public static LayoutFaceLiftOtherCardOperationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceLiftOtherCardOperationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFaceLiftOtherCardOperationsBinding)bind(component, view, R.layout.layout_face_lift_other_card_operations);
  }
}
