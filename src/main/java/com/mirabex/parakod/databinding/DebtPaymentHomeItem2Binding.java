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
 * Abstract binding for debt_payment_home_item2. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class DebtPaymentHomeItem2Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView d;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView e;

  protected DebtPaymentHomeItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      android.view.View b,
      com.mirabex.parakod.customComponents.MaksimumTextView c,
      com.mirabex.parakod.customComponents.MaksimumTextView d,
      com.mirabex.parakod.customComponents.MaksimumTextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @NonNull
  public static DebtPaymentHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebtPaymentHomeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebtPaymentHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebtPaymentHomeItem2Binding>inflateInternal(inflater, R.layout.debt_payment_home_item2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DebtPaymentHomeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebtPaymentHomeItem2Binding>inflateInternal(inflater, R.layout.debt_payment_home_item2, null, false, component);
  }

  public static DebtPaymentHomeItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebtPaymentHomeItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DebtPaymentHomeItem2Binding)bind(component, view, R.layout.debt_payment_home_item2);
  }
}
