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
 * Abstract binding for item_debt_account. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ItemDebtAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton radioButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView textAccount;

  protected ItemDebtAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton radioButton,
      com.mirabex.parakod.customComponents.MaksimumTextView textAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textAccount = textAccount;
  }

  @NonNull
  public static ItemDebtAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDebtAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebtAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDebtAccountBinding>inflateInternal(inflater, R.layout.item_debt_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDebtAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDebtAccountBinding>inflateInternal(inflater, R.layout.item_debt_account, null, false, component);
  }

  public static ItemDebtAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebtAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDebtAccountBinding)bind(component, view, R.layout.item_debt_account);
  }
}
