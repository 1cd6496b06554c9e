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
 * Abstract binding for item_debt_credit_card. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ItemDebtCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton radioButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textCardNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textRemainingDebt;

  protected ItemDebtCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton radioButton,
      com.mirabex.parakod.customComponents.MaksimumTextView textCardNumber,
      com.mirabex.parakod.customComponents.MaksimumTextView textRemainingDebt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textCardNumber = textCardNumber;
    this.textRemainingDebt = textRemainingDebt;
  }

  @NonNull
  public static ItemDebtCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDebtCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebtCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDebtCreditCardBinding>inflateInternal(inflater, R.layout.item_debt_credit_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDebtCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDebtCreditCardBinding>inflateInternal(inflater, R.layout.item_debt_credit_card, null, false, component);
  }

  public static ItemDebtCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebtCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDebtCreditCardBinding)bind(component, view, R.layout.item_debt_credit_card);
  }
}
