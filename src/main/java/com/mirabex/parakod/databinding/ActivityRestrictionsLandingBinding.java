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

public abstract class ActivityRestrictionsLandingBinding extends ViewDataBinding {
  @NonNull
  public final View cardOperation;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View withoutCard;

  protected ActivityRestrictionsLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardOperation,
      ToolbarBinding toolbar,
      View withoutCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOperation = cardOperation;
    this.toolbar = toolbar;
    this.withoutCard = withoutCard;
  }

  @NonNull
  public static ActivityRestrictionsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestrictionsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestrictionsLandingBinding>inflateInternal(inflater, R.layout.activity_restrictions_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestrictionsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestrictionsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestrictionsLandingBinding>inflateInternal(inflater, R.layout.activity_restrictions_landing, null, false, component);
  }

  public static ActivityRestrictionsLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestrictionsLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestrictionsLandingBinding)bind(component, view, R.layout.activity_restrictions_landing);
  }
}
