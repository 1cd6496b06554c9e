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
 * Abstract binding for debt_payment_home_item. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class DebtPaymentHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext editAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext focusHolder;

  @NonNull
  public final android.widget.RadioButton radioBtn;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCurrency;

  protected DebtPaymentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumEdittext editAmount,
      com.mirabex.parakod.customComponents.MaksimumEdittext focusHolder,
      android.widget.RadioButton radioBtn,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAmount = editAmount;
    this.focusHolder = focusHolder;
    this.radioBtn = radioBtn;
    this.tvCurrency = tvCurrency;
  }

  @NonNull
  public static DebtPaymentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebtPaymentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebtPaymentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebtPaymentHomeItemBinding>inflateInternal(inflater, R.layout.debt_payment_home_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DebtPaymentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebtPaymentHomeItemBinding>inflateInternal(inflater, R.layout.debt_payment_home_item, null, false, component);
  }

  public static DebtPaymentHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebtPaymentHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DebtPaymentHomeItemBinding)bind(component, view, R.layout.debt_payment_home_item);
  }
}
