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
 * Abstract binding for activity_hgs_ogs_transaction_history_main. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsTransactionHistoryMainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View appliedFilterLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView appliedFilterText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clearFilterButton;

  @NonNull
  public final android.view.View defaultFilterLayout;

  @NonNull
  public final android.view.View emptyLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView emptyMessageText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView gadgetIdText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView gadgetStatusText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView plateNumberText;

  @NonNull
  public final android.view.View plateSelectLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView selectPlateTitleText;

  @NonNull
  public final ToolBarGraySortFilterBinding toolbarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView transactionsRecyclerView;

  protected ActivityHgsOgsTransactionHistoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View appliedFilterLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView appliedFilterText,
      androidx.constraintlayout.widget.ConstraintLayout clearFilterButton,
      android.view.View defaultFilterLayout,
      android.view.View emptyLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView emptyMessageText,
      com.mirabex.parakod.customComponents.MaksimumTextView gadgetIdText,
      com.mirabex.parakod.customComponents.MaksimumTextView gadgetStatusText,
      com.mirabex.parakod.customComponents.MaksimumTextView plateNumberText,
      android.view.View plateSelectLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView selectPlateTitleText,
      ToolBarGraySortFilterBinding toolbarLayout,
      androidx.recyclerview.widget.RecyclerView transactionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedFilterLayout = appliedFilterLayout;
    this.appliedFilterText = appliedFilterText;
    this.clearFilterButton = clearFilterButton;
    this.defaultFilterLayout = defaultFilterLayout;
    this.emptyLayout = emptyLayout;
    this.emptyMessageText = emptyMessageText;
    this.gadgetIdText = gadgetIdText;
    this.gadgetStatusText = gadgetStatusText;
    this.plateNumberText = plateNumberText;
    this.plateSelectLayout = plateSelectLayout;
    this.selectPlateTitleText = selectPlateTitleText;
    this.toolbarLayout = toolbarLayout;
    this.transactionsRecyclerView = transactionsRecyclerView;
  }

  @NonNull
  public static ActivityHgsOgsTransactionHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsTransactionHistoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsTransactionHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsTransactionHistoryMainBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_transaction_history_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsTransactionHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsTransactionHistoryMainBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_transaction_history_main, null, false, component);
  }

  public static ActivityHgsOgsTransactionHistoryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsTransactionHistoryMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsTransactionHistoryMainBinding)bind(component, view, R.layout.activity_hgs_ogs_transaction_history_main);
  }
}
