package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class RowDisputeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView tvCardInfo;

  @NonNull
  public final MaksimumTextView tvDisputeNo;

  @NonNull
  public final MaksimumTextView tvDisputeStatus;

  @NonNull
  public final MaksimumTextView tvMerchantName;

  @NonNull
  public final MaksimumTextView tvTxnAmount;

  protected RowDisputeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumTextView tvCardInfo,
      MaksimumTextView tvDisputeNo,
      MaksimumTextView tvDisputeStatus,
      MaksimumTextView tvMerchantName,
      MaksimumTextView tvTxnAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardInfo = tvCardInfo;
    this.tvDisputeNo = tvDisputeNo;
    this.tvDisputeStatus = tvDisputeStatus;
    this.tvMerchantName = tvMerchantName;
    this.tvTxnAmount = tvTxnAmount;
  }

  @NonNull
  public static RowDisputeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisputeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDisputeSelectionBinding>inflateInternal(inflater, R.layout.row_dispute_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowDisputeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisputeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDisputeSelectionBinding>inflateInternal(inflater, R.layout.row_dispute_selection, null, false, component);
  }

  public static RowDisputeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDisputeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDisputeSelectionBinding)bind(component, view, R.layout.row_dispute_selection);
  }
}
