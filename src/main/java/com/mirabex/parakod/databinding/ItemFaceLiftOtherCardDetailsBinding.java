package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ItemFaceLiftOtherCardDetailsBinding extends ViewDataBinding {
  protected ItemFaceLiftOtherCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFaceLiftOtherCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaceLiftOtherCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaceLiftOtherCardDetailsBinding>inflateInternal(inflater, R.layout.item_face_lift_other_card_details, root, attachToRoot, component);
  }

  public static ItemFaceLiftOtherCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceLiftOtherCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaceLiftOtherCardDetailsBinding)bind(component, view, R.layout.item_face_lift_other_card_details);
  }
}
