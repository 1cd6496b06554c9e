package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ActivityFaceLiftOtherCardDetailsBinding extends ViewDataBinding {
  protected ActivityFaceLiftOtherCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFaceLiftOtherCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceLiftOtherCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceLiftOtherCardDetailsBinding>inflateInternal(inflater, R.layout.activity_face_lift_other_card_details, root, attachToRoot, component);
  }

  public static ActivityFaceLiftOtherCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceLiftOtherCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceLiftOtherCardDetailsBinding)bind(component, view, R.layout.activity_face_lift_other_card_details);
  }
}
