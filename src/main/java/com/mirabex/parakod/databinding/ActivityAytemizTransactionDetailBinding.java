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
 * Abstract binding for activity_aytemiz_transaction_detail. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAytemizTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View value;

  protected ActivityAytemizTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  @NonNull
  public static ActivityAytemizTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAytemizTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_aytemiz_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_aytemiz_transaction_detail, null, false, component);
  }

  public static ActivityAytemizTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAytemizTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAytemizTransactionDetailBinding)bind(component, view, R.layout.activity_aytemiz_transaction_detail);
  }
}
