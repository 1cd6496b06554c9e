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
import com.mirabex.parakod.R;

public abstract class ActivityCashAdvanceListingBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton buttonApprove;

  @NonNull
  public final MaksimumRoundedButton buttonPaymentPlan;

  @NonNull
  public final LinearLayout layoutInterestInfo;

  @NonNull
  public final RecyclerView recyclerViewInstallments;

  protected ActivityCashAdvanceListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton buttonApprove,
      MaksimumRoundedButton buttonPaymentPlan,
      LinearLayout layoutInterestInfo,
      RecyclerView recyclerViewInstallments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApprove = buttonApprove;
    this.buttonPaymentPlan = buttonPaymentPlan;
    this.layoutInterestInfo = layoutInterestInfo;
    this.recyclerViewInstallments = recyclerViewInstallments;
  }

  @NonNull
  public static ActivityCashAdvanceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAdvanceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashAdvanceListingBinding>inflateInternal(inflater, R.layout.activity_cash_advance_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashAdvanceListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAdvanceListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashAdvanceListingBinding>inflateInternal(inflater, R.layout.activity_cash_advance_listing, null, false, component);
  }

  public static ActivityCashAdvanceListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashAdvanceListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashAdvanceListingBinding)bind(component, view, R.layout.activity_cash_advance_listing);
  }
}
