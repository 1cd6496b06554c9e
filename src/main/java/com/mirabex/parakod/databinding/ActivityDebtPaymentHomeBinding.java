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
 * Abstract binding for activity_debt_payment_home. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDebtPaymentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton a;

  @NonNull
  public final DebtPaymentHomeItem3Binding b;

  @NonNull
  public final DebtPaymentHomeItem2Binding c;

  @NonNull
  public final android.widget.LinearLayout d;

  @NonNull
  public final ToolBarGrayHelpBinding e;

  protected ActivityDebtPaymentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton a,
      DebtPaymentHomeItem3Binding b,
      DebtPaymentHomeItem2Binding c,
      android.widget.LinearLayout d,
      ToolBarGrayHelpBinding e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @NonNull
  public static ActivityDebtPaymentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebtPaymentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebtPaymentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebtPaymentHomeBinding>inflateInternal(inflater, R.layout.activity_debt_payment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebtPaymentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDebtPaymentHomeBinding>inflateInternal(inflater, R.layout.activity_debt_payment_home, null, false, component);
  }

  public static ActivityDebtPaymentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebtPaymentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDebtPaymentHomeBinding)bind(component, view, R.layout.activity_debt_payment_home);
  }
}
