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

public abstract class ActivityCashAdvanceInstApproveBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton approveButton;

  @NonNull
  public final MaksimumRoundedButton cancelButton;

  @NonNull
  public final MaksimumTextView cardNumberText;

  @NonNull
  public final MaksimumTextView feeAmountText;

  @NonNull
  public final MaksimumTextView installCountText;

  @NonNull
  public final MaksimumTextView installmentTotalText;

  @NonNull
  public final MaksimumTextView interestAmountText;

  @NonNull
  public final MaksimumTextView interestRateText;

  @NonNull
  public final MaksimumTextView totalAmountText;

  @NonNull
  public final MaksimumTextView transactionDateText;

  @NonNull
  public final MaksimumTextView transactionDescriptionText;

  protected ActivityCashAdvanceInstApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton approveButton,
      MaksimumRoundedButton cancelButton,
      MaksimumTextView cardNumberText,
      MaksimumTextView feeAmountText,
      MaksimumTextView installCountText,
      MaksimumTextView installmentTotalText,
      MaksimumTextView interestAmountText,
      MaksimumTextView interestRateText,
      MaksimumTextView totalAmountText,
      MaksimumTextView transactionDateText,
      MaksimumTextView transactionDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.cancelButton = cancelButton;
    this.cardNumberText = cardNumberText;
    this.feeAmountText = feeAmountText;
    this.installCountText = installCountText;
    this.installmentTotalText = installmentTotalText;
    this.interestAmountText = interestAmountText;
    this.interestRateText = interestRateText;
    this.totalAmountText = totalAmountText;
    this.transactionDateText = transactionDateText;
    this.transactionDescriptionText = transactionDescriptionText;
  }

  @NonNull
  public static ActivityCashAdvanceInstApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAdvanceInstApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashAdvanceInstApproveBinding>inflateInternal(inflater, R.layout.activity_cash_advance_inst_approve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashAdvanceInstApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAdvanceInstApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashAdvanceInstApproveBinding>inflateInternal(inflater, R.layout.activity_cash_advance_inst_approve, null, false, component);
  }

  public static ActivityCashAdvanceInstApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashAdvanceInstApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashAdvanceInstApproveBinding)bind(component, view, R.layout.activity_cash_advance_inst_approve);
  }
}
