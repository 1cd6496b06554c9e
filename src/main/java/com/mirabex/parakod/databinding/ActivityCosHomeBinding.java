package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for activity_cos_home. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCosHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityType;

  @NonNull
  public final android.widget.LinearLayout layoutForMe;

  @NonNull
  public final ToolBarBinding layoutToolbar;

  @NonNull
  public final android.view.View value;

  protected ActivityCosHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityNo,
      com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityType,
      android.widget.LinearLayout layoutForMe,
      ToolBarBinding layoutToolbar,
      android.view.View value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdentityNo = etIdentityNo;
    this.etIdentityType = etIdentityType;
    this.layoutForMe = layoutForMe;
    this.layoutToolbar = layoutToolbar;
    this.value = value;
  }

  @NonNull
  public static ActivityCosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCosHomeBinding>inflateInternal(inflater, R.layout.activity_cos_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCosHomeBinding>inflateInternal(inflater, R.layout.activity_cos_home, null, false, component);
  }

  public static ActivityCosHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCosHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCosHomeBinding)bind(component, view, R.layout.activity_cos_home);
  }
}
