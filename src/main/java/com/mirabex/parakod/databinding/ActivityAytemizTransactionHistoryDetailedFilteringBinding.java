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
 * Abstract binding for activity_aytemiz_transaction_history_detailed_filtering. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAytemizTransactionHistoryDetailedFilteringBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnConfirm;

  @NonNull
  public final android.widget.LinearLayout layoutFirstDate;

  @NonNull
  public final android.widget.LinearLayout layoutSecondDate;

  @NonNull
  public final android.widget.LinearLayout layoutTransactionType;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtFirstDate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtSecondDate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtTransactionType;

  protected ActivityAytemizTransactionHistoryDetailedFilteringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnConfirm,
      android.widget.LinearLayout layoutFirstDate,
      android.widget.LinearLayout layoutSecondDate,
      android.widget.LinearLayout layoutTransactionType,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView txtFirstDate,
      com.mirabex.parakod.customComponents.MaksimumTextView txtSecondDate,
      com.mirabex.parakod.customComponents.MaksimumTextView txtTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutFirstDate = layoutFirstDate;
    this.layoutSecondDate = layoutSecondDate;
    this.layoutTransactionType = layoutTransactionType;
    this.toolbarLayout = toolbarLayout;
    this.txtFirstDate = txtFirstDate;
    this.txtSecondDate = txtSecondDate;
    this.txtTransactionType = txtTransactionType;
  }

  @NonNull
  public static ActivityAytemizTransactionHistoryDetailedFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAytemizTransactionHistoryDetailedFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizTransactionHistoryDetailedFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizTransactionHistoryDetailedFilteringBinding>inflateInternal(inflater, R.layout.activity_aytemiz_transaction_history_detailed_filtering, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizTransactionHistoryDetailedFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizTransactionHistoryDetailedFilteringBinding>inflateInternal(inflater, R.layout.activity_aytemiz_transaction_history_detailed_filtering, null, false, component);
  }

  public static ActivityAytemizTransactionHistoryDetailedFilteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAytemizTransactionHistoryDetailedFilteringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAytemizTransactionHistoryDetailedFilteringBinding)bind(component, view, R.layout.activity_aytemiz_transaction_history_detailed_filtering);
  }
}
