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
 * Abstract binding for debt_payment_home_item1. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class DebtPaymentHomeItem1Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView label;

  @NonNull
  public final android.widget.RadioButton radioButton;

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textAmount;

  protected DebtPaymentHomeItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView label,
      android.widget.RadioButton radioButton,
      android.widget.RelativeLayout rlRoot,
      com.mirabex.parakod.customComponents.MaksimumTextView textAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.radioButton = radioButton;
    this.rlRoot = rlRoot;
    this.textAmount = textAmount;
  }

  @NonNull
  public static DebtPaymentHomeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebtPaymentHomeItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebtPaymentHomeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebtPaymentHomeItem1Binding>inflateInternal(inflater, R.layout.debt_payment_home_item1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DebtPaymentHomeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebtPaymentHomeItem1Binding>inflateInternal(inflater, R.layout.debt_payment_home_item1, null, false, component);
  }

  public static DebtPaymentHomeItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebtPaymentHomeItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DebtPaymentHomeItem1Binding)bind(component, view, R.layout.debt_payment_home_item1);
  }
}
