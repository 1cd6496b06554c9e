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
 * Abstract binding for activity_debt_payment_result. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDebtPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton completeButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton firstTabButton;

  @NonNull
  public final com.mirabex.parakod.customviews.IsCepInfoMessageView isCepInfoMessageView;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton secondTabButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton thirdTabButton;

  protected ActivityDebtPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton completeButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton firstTabButton,
      com.mirabex.parakod.customviews.IsCepInfoMessageView isCepInfoMessageView,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton secondTabButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton thirdTabButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButton = completeButton;
    this.firstTabButton = firstTabButton;
    this.isCepInfoMessageView = isCepInfoMessageView;
    this.secondTabButton = secondTabButton;
    this.thirdTabButton = thirdTabButton;
  }

  @NonNull
  public static ActivityDebtPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebtPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebtPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebtPaymentResultBinding>inflateInternal(inflater, R.layout.activity_debt_payment_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebtPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDebtPaymentResultBinding>inflateInternal(inflater, R.layout.activity_debt_payment_result, null, false, component);
  }

  public static ActivityDebtPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebtPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDebtPaymentResultBinding)bind(component, view, R.layout.activity_debt_payment_result);
  }
}
