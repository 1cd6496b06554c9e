package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ItemFaceliftCreditCardItemBinding extends ViewDataBinding {
  protected ItemFaceliftCreditCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFaceliftCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaceliftCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaceliftCreditCardItemBinding>inflateInternal(inflater, R.layout.item_facelift_credit_card_item, root, attachToRoot, component);
  }

  public static ItemFaceliftCreditCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceliftCreditCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaceliftCreditCardItemBinding)bind(component, view, R.layout.item_facelift_credit_card_item);
  }
}
