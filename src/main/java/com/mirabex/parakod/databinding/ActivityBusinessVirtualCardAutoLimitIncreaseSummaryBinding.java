package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnConfirm;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final MaksimumTextView tvInstructionDate;

  @NonNull
  public final MaksimumTextView tvMainCardAvailableLimit;

  @NonNull
  public final MaksimumTextView tvRenewalPeriod;

  @NonNull
  public final MaksimumTextView tvTransferredLimitAmount;

  @NonNull
  public final MaksimumTextView tvUsagePeriod;

  @NonNull
  public final MaksimumTextView tvVirtualCardAvailableLimit;

  @NonNull
  public final MaksimumTextView tvVirtualCardCvv;

  @NonNull
  public final MaksimumTextView tvVirtualCardExpireDate;

  @NonNull
  public final MaksimumTextView tvVirtualCardNo;

  protected ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnConfirm,
      ToolbarLayoutBinding toolbarLayout,
      MaksimumTextView tvInstructionDate,
      MaksimumTextView tvMainCardAvailableLimit,
      MaksimumTextView tvRenewalPeriod,
      MaksimumTextView tvTransferredLimitAmount,
      MaksimumTextView tvUsagePeriod,
      MaksimumTextView tvVirtualCardAvailableLimit,
      MaksimumTextView tvVirtualCardCvv,
      MaksimumTextView tvVirtualCardExpireDate,
      MaksimumTextView tvVirtualCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.toolbarLayout = toolbarLayout;
    this.tvInstructionDate = tvInstructionDate;
    this.tvMainCardAvailableLimit = tvMainCardAvailableLimit;
    this.tvRenewalPeriod = tvRenewalPeriod;
    this.tvTransferredLimitAmount = tvTransferredLimitAmount;
    this.tvUsagePeriod = tvUsagePeriod;
    this.tvVirtualCardAvailableLimit = tvVirtualCardAvailableLimit;
    this.tvVirtualCardCvv = tvVirtualCardCvv;
    this.tvVirtualCardExpireDate = tvVirtualCardExpireDate;
    this.tvVirtualCardNo = tvVirtualCardNo;
  }

  @NonNull
  public static ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_auto_limit_increase_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_auto_limit_increase_summary, null, false, component);
  }

  public static ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding)bind(component, view, R.layout.activity_business_virtual_card_auto_limit_increase_summary);
  }
}
