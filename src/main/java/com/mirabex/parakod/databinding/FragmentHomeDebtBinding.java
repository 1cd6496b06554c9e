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
 * Abstract binding for fragment_home_debt. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class FragmentHomeDebtBinding extends ViewDataBinding {
  @NonNull
  public final DebtPaymentHomeItemBinding amount;

  @NonNull
  public final DebtPaymentHomeItem1Binding minPayment;

  @NonNull
  public final DebtPaymentHomeItem1Binding periodEnd;

  @NonNull
  public final android.view.View rows;

  @NonNull
  public final DebtPaymentHomeItem1Binding totalDebt;

  protected FragmentHomeDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DebtPaymentHomeItemBinding amount,
      DebtPaymentHomeItem1Binding minPayment,
      DebtPaymentHomeItem1Binding periodEnd,
      android.view.View rows,
      DebtPaymentHomeItem1Binding totalDebt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.minPayment = minPayment;
    this.periodEnd = periodEnd;
    this.rows = rows;
    this.totalDebt = totalDebt;
  }

  @NonNull
  public static FragmentHomeDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDebtBinding>inflateInternal(inflater, R.layout.fragment_home_debt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDebtBinding>inflateInternal(inflater, R.layout.fragment_home_debt, null, false, component);
  }

  public static FragmentHomeDebtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDebtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeDebtBinding)bind(component, view, R.layout.fragment_home_debt);
  }
}
