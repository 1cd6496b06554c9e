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
 * Abstract binding for activity_hgs_ogs_transactions. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTransactions;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  protected ActivityHgsOgsTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerTransactions,
      ToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTransactions = recyclerTransactions;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityHgsOgsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsTransactionsBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsTransactionsBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_transactions, null, false, component);
  }

  public static ActivityHgsOgsTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsTransactionsBinding)bind(component, view, R.layout.activity_hgs_ogs_transactions);
  }
}
