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
 * Abstract binding for mtv_paymentplan_recycler_item. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class MtvPaymentplanRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView citizenIdText;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.view.View itemLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView nameSurnameText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView plateText;

  @NonNull
  public final android.widget.RadioButton radioButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView taxIdText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView taxPeriodText;

  protected MtvPaymentplanRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView citizenIdText,
      android.view.View divider,
      android.view.View itemLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView nameSurnameText,
      com.mirabex.parakod.customComponents.MaksimumTextView plateText,
      android.widget.RadioButton radioButton,
      com.mirabex.parakod.customComponents.MaksimumTextView taxIdText,
      com.mirabex.parakod.customComponents.MaksimumTextView taxPeriodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citizenIdText = citizenIdText;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.nameSurnameText = nameSurnameText;
    this.plateText = plateText;
    this.radioButton = radioButton;
    this.taxIdText = taxIdText;
    this.taxPeriodText = taxPeriodText;
  }

  @NonNull
  public static MtvPaymentplanRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MtvPaymentplanRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MtvPaymentplanRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MtvPaymentplanRecyclerItemBinding>inflateInternal(inflater, R.layout.mtv_paymentplan_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MtvPaymentplanRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MtvPaymentplanRecyclerItemBinding>inflateInternal(inflater, R.layout.mtv_paymentplan_recycler_item, null, false, component);
  }

  public static MtvPaymentplanRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MtvPaymentplanRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MtvPaymentplanRecyclerItemBinding)bind(component, view, R.layout.mtv_paymentplan_recycler_item);
  }
}
