package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class RowTransactionsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView amountText;

  @NonNull
  public final MaksimumTextView dateText;

  @NonNull
  public final MaksimumTextView descriptionText;

  @NonNull
  public final MaksimumTextView installmentText;

  @NonNull
  public final CheckBox transactionCheckBox;

  protected RowTransactionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumTextView amountText,
      MaksimumTextView dateText,
      MaksimumTextView descriptionText,
      MaksimumTextView installmentText,
      CheckBox transactionCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.installmentText = installmentText;
    this.transactionCheckBox = transactionCheckBox;
  }

  @NonNull
  public static RowTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTransactionsItemBinding>inflateInternal(inflater, R.layout.row_transactions_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTransactionsItemBinding>inflateInternal(inflater, R.layout.row_transactions_item, null, false, component);
  }

  public static RowTransactionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTransactionsItemBinding)bind(component, view, R.layout.row_transactions_item);
  }
}
