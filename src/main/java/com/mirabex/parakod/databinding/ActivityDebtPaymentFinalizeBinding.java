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
 * Abstract binding for activity_debt_payment_finalize. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDebtPaymentFinalizeBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  protected ActivityDebtPaymentFinalizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnConfirm,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      ToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityDebtPaymentFinalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebtPaymentFinalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebtPaymentFinalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebtPaymentFinalizeBinding>inflateInternal(inflater, R.layout.activity_debt_payment_finalize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebtPaymentFinalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDebtPaymentFinalizeBinding>inflateInternal(inflater, R.layout.activity_debt_payment_finalize, null, false, component);
  }

  public static ActivityDebtPaymentFinalizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebtPaymentFinalizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDebtPaymentFinalizeBinding)bind(component, view, R.layout.activity_debt_payment_finalize);
  }
}
