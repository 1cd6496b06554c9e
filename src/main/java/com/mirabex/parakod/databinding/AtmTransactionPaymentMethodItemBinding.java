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
 * Abstract binding for atm_transaction_payment_method_item. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class AtmTransactionPaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView titleTextView;

  protected AtmTransactionPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      com.mirabex.parakod.customComponents.MaksimumTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static AtmTransactionPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtmTransactionPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtmTransactionPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtmTransactionPaymentMethodItemBinding>inflateInternal(inflater, R.layout.atm_transaction_payment_method_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtmTransactionPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtmTransactionPaymentMethodItemBinding>inflateInternal(inflater, R.layout.atm_transaction_payment_method_item, null, false, component);
  }

  public static AtmTransactionPaymentMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtmTransactionPaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtmTransactionPaymentMethodItemBinding)bind(component, view, R.layout.atm_transaction_payment_method_item);
  }
}
