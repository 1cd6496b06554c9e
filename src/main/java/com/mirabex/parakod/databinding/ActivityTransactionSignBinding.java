package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityTransactionSignBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton confirmButton;

  @NonNull
  public final HeaderInfoBinding headerInfo;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityTransactionSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton confirmButton,
      HeaderInfoBinding headerInfo,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.headerInfo = headerInfo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTransactionSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionSignBinding>inflateInternal(inflater, R.layout.activity_transaction_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionSignBinding>inflateInternal(inflater, R.layout.activity_transaction_sign, null, false, component);
  }

  public static ActivityTransactionSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransactionSignBinding)bind(component, view, R.layout.activity_transaction_sign);
  }
}
