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
 * Abstract binding for activity_atm_transactions. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAtmTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageUrl;

  @NonNull
  public final ToolbarWatchChangeCardBinding ivCloseBar;

  @NonNull
  public final android.widget.LinearLayout llParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRequestMethods;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDescription;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvHowToTransactionATM;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTitle;

  protected ActivityAtmTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageUrl,
      ToolbarWatchChangeCardBinding ivCloseBar,
      android.widget.LinearLayout llParent,
      androidx.recyclerview.widget.RecyclerView rvRequestMethods,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDescription,
      com.mirabex.parakod.customComponents.MaksimumTextView tvHowToTransactionATM,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUrl = imageUrl;
    this.ivCloseBar = ivCloseBar;
    this.llParent = llParent;
    this.rvRequestMethods = rvRequestMethods;
    this.tvDescription = tvDescription;
    this.tvHowToTransactionATM = tvHowToTransactionATM;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAtmTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtmTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtmTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtmTransactionsBinding>inflateInternal(inflater, R.layout.activity_atm_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAtmTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAtmTransactionsBinding>inflateInternal(inflater, R.layout.activity_atm_transactions, null, false, component);
  }

  public static ActivityAtmTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtmTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAtmTransactionsBinding)bind(component, view, R.layout.activity_atm_transactions);
  }
}
