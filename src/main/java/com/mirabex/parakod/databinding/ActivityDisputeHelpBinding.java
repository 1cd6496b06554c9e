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

public abstract class ActivityDisputeHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  protected ActivityDisputeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout helpContainer,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpContainer = helpContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityDisputeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeHelpBinding>inflateInternal(inflater, R.layout.activity_dispute_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeHelpBinding>inflateInternal(inflater, R.layout.activity_dispute_help, null, false, component);
  }

  public static ActivityDisputeHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputeHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisputeHelpBinding)bind(component, view, R.layout.activity_dispute_help);
  }
}
