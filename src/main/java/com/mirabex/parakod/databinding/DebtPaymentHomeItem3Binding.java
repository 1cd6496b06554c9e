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
 * Abstract binding for debt_payment_home_item3. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class DebtPaymentHomeItem3Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView d;

  protected DebtPaymentHomeItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      com.mirabex.parakod.customComponents.MaksimumTextView b,
      android.view.View c,
      com.mirabex.parakod.customComponents.MaksimumTextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @NonNull
  public static DebtPaymentHomeItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebtPaymentHomeItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebtPaymentHomeItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebtPaymentHomeItem3Binding>inflateInternal(inflater, R.layout.debt_payment_home_item3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DebtPaymentHomeItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebtPaymentHomeItem3Binding>inflateInternal(inflater, R.layout.debt_payment_home_item3, null, false, component);
  }

  public static DebtPaymentHomeItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebtPaymentHomeItem3Binding bind(@NonNull View view, @Nullable Object component) {
    return (DebtPaymentHomeItem3Binding)bind(component, view, R.layout.debt_payment_home_item3);
  }
}
