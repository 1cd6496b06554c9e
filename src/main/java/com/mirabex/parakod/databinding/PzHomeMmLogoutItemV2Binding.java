package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class PzHomeMmLogoutItemV2Binding extends ViewDataBinding {
  protected PzHomeMmLogoutItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PzHomeMmLogoutItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzHomeMmLogoutItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PzHomeMmLogoutItemV2Binding>inflateInternal(inflater, R.layout.pz_home_mm_logout_item_v2, root, attachToRoot, component);
  }

  public static PzHomeMmLogoutItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzHomeMmLogoutItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (PzHomeMmLogoutItemV2Binding)bind(component, view, R.layout.pz_home_mm_logout_item_v2);
  }
}
