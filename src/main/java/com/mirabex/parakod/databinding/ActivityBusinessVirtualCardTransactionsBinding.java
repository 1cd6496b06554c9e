package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ActivityBusinessVirtualCardTransactionsBinding extends ViewDataBinding {
  protected ActivityBusinessVirtualCardTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBusinessVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardTransactionsBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_transactions, root, attachToRoot, component);
  }

  public static ActivityBusinessVirtualCardTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessVirtualCardTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessVirtualCardTransactionsBinding)bind(component, view, R.layout.activity_business_virtual_card_transactions);
  }
}
