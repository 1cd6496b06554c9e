package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityDisputeTransactionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final RecyclerView layoutDateList;

  @NonNull
  public final LinearLayout layoutDateSelector;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final MaksimumTextView tvBrandName;

  @NonNull
  public final MaksimumTextView tvCardInfo;

  @NonNull
  public final MaksimumTextView tvSelectedCount;

  @NonNull
  public final MaksimumTextView tvSelectedDate;

  @Bindable
  protected Object mViewModel;

  protected ActivityDisputeTransactionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnContinue,
      InfoLayoutBinding infoLayout,
      RecyclerView layoutDateList,
      LinearLayout layoutDateSelector,
      RecyclerView rvDates,
      RecyclerView rvTransactions,
      ToolbarLayoutBinding toolbarLayout,
      MaksimumTextView tvBrandName,
      MaksimumTextView tvCardInfo,
      MaksimumTextView tvSelectedCount,
      MaksimumTextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.infoLayout = infoLayout;
    this.layoutDateList = layoutDateList;
    this.layoutDateSelector = layoutDateSelector;
    this.rvDates = rvDates;
    this.rvTransactions = rvTransactions;
    this.toolbarLayout = toolbarLayout;
    this.tvBrandName = tvBrandName;
    this.tvCardInfo = tvCardInfo;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @NonNull
  public static ActivityDisputeTransactionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeTransactionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeTransactionSelectionBinding>inflateInternal(inflater, R.layout.activity_dispute_transaction_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisputeTransactionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisputeTransactionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeTransactionSelectionBinding>inflateInternal(inflater, R.layout.activity_dispute_transaction_selection, null, false, component);
  }

  public static ActivityDisputeTransactionSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputeTransactionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisputeTransactionSelectionBinding)bind(component, view, R.layout.activity_dispute_transaction_selection);
  }
}
