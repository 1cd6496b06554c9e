package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class LayoutFaceLiftOtherCardDetailsErrorBinding extends ViewDataBinding {
  protected LayoutFaceLiftOtherCardDetailsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFaceLiftOtherCardDetailsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaceLiftOtherCardDetailsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFaceLiftOtherCardDetailsErrorBinding>inflateInternal(inflater, R.layout.layout_face_lift_other_card_details_error, root, attachToRoot, component);
  }

  public static LayoutFaceLiftOtherCardDetailsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaceLiftOtherCardDetailsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFaceLiftOtherCardDetailsErrorBinding)bind(component, view, R.layout.layout_face_lift_other_card_details_error);
  }
}
