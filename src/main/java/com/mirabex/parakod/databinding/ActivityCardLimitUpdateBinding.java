package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ActivityCardLimitUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout decreaseLimitLayout;

  @NonNull
  public final LinearLayout increaseLimitLayout;

  protected ActivityCardLimitUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout decreaseLimitLayout,
      LinearLayout increaseLimitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseLimitLayout = decreaseLimitLayout;
    this.increaseLimitLayout = increaseLimitLayout;
  }

  @NonNull
  public static ActivityCardLimitUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitUpdateBinding>inflateInternal(inflater, R.layout.activity_card_limit_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardLimitUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitUpdateBinding>inflateInternal(inflater, R.layout.activity_card_limit_update, null, false, component);
  }

  public static ActivityCardLimitUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardLimitUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardLimitUpdateBinding)bind(component, view, R.layout.activity_card_limit_update);
  }
}
