package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ActivityFaceliftCardDetailsHostBinding extends ViewDataBinding {
  protected ActivityFaceliftCardDetailsHostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFaceliftCardDetailsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceliftCardDetailsHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceliftCardDetailsHostBinding>inflateInternal(inflater, R.layout.activity_facelift_card_details_host, root, attachToRoot, component);
  }

  public static ActivityFaceliftCardDetailsHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceliftCardDetailsHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceliftCardDetailsHostBinding)bind(component, view, R.layout.activity_facelift_card_details_host);
  }
}
