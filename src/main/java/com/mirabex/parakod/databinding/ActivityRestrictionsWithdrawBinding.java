package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityRestrictionsWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton approveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected Object mViewModel;

  protected ActivityRestrictionsWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton approveButton,
      RecyclerView recyclerView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @NonNull
  public static ActivityRestrictionsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestrictionsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestrictionsWithdrawBinding>inflateInternal(inflater, R.layout.activity_restrictions_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestrictionsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestrictionsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestrictionsWithdrawBinding>inflateInternal(inflater, R.layout.activity_restrictions_withdraw, null, false, component);
  }

  public static ActivityRestrictionsWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestrictionsWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestrictionsWithdrawBinding)bind(component, view, R.layout.activity_restrictions_withdraw);
  }
}
