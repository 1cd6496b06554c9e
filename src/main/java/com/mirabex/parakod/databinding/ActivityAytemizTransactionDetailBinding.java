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
  public final android.widget.ImageView btnClearFilter;

  @NonNull
  public final android.widget.LinearLayout layoutFilter;

  @NonNull
  public final android.widget.LinearLayout layoutNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTransactions;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvFilterInfo;

  @NonNull
  public final android.view.View value;

  protected ActivityAytemizTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View value,
      android.widget.ImageView btnClearFilter,
      android.widget.LinearLayout layoutFilter,
      android.widget.LinearLayout layoutNoData,
      androidx.recyclerview.widget.RecyclerView rvTransactions,
      com.mirabex.parakod.customComponents.MaksimumTextView tvFilterInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
    this.btnClearFilter = btnClearFilter;
    this.layoutFilter = layoutFilter;
    this.layoutNoData = layoutNoData;
    this.rvTransactions = rvTransactions;
    this.tvFilterInfo = tvFilterInfo;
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
