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

import com.mirabex.parakod.R;

public abstract class ActivityCashAdvanceInstallementMainBinding extends ViewDataBinding {
  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final RecyclerView rvInstallments;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  protected ActivityCashAdvanceInstallementMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoLayoutBinding infoLayout,
      RecyclerView rvInstallments,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.rvInstallments = rvInstallments;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityCashAdvanceInstallementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAdvanceInstallementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashAdvanceInstallementMainBinding>inflateInternal(inflater, R.layout.activity_cash_advance_installement_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashAdvanceInstallementMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAdvanceInstallementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashAdvanceInstallementMainBinding>inflateInternal(inflater, R.layout.activity_cash_advance_installement_main, null, false, component);
  }

  public static ActivityCashAdvanceInstallementMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashAdvanceInstallementMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashAdvanceInstallementMainBinding)bind(component, view, R.layout.activity_cash_advance_installement_main);
  }
}
