package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ItemTransactionSignKeyValueBinding extends ViewDataBinding {
  @Bindable
  protected Object mDataModel;

  protected ItemTransactionSignKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Object getDataModel() {
    return mDataModel;
  }

  public abstract void setDataModel(@Nullable Object dataModel);

  @NonNull
  public static ItemTransactionSignKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionSignKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionSignKeyValueBinding>inflateInternal(inflater, R.layout.item_transaction_sign_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionSignKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionSignKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionSignKeyValueBinding>inflateInternal(inflater, R.layout.item_transaction_sign_key_value, null, false, component);
  }

  public static ItemTransactionSignKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionSignKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionSignKeyValueBinding)bind(component, view, R.layout.item_transaction_sign_key_value);
  }
}
