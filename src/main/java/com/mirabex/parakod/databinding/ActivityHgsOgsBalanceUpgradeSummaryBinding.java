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
 * Abstract binding for activity_hgs_ogs_balance_upgrade_summary. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsBalanceUpgradeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApprove;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtGadgetId;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtLastBalance;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView txtPlate;

  protected ActivityHgsOgsBalanceUpgradeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApprove,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView txtAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView txtCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView txtGadgetId,
      com.mirabex.parakod.customComponents.MaksimumTextView txtLastBalance,
      com.mirabex.parakod.customComponents.MaksimumTextView txtPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.toolbarLayout = toolbarLayout;
    this.txtAmount = txtAmount;
    this.txtCardNo = txtCardNo;
    this.txtGadgetId = txtGadgetId;
    this.txtLastBalance = txtLastBalance;
    this.txtPlate = txtPlate;
  }

  @NonNull
  public static ActivityHgsOgsBalanceUpgradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsBalanceUpgradeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsBalanceUpgradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsBalanceUpgradeSummaryBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_balance_upgrade_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsBalanceUpgradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsBalanceUpgradeSummaryBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_balance_upgrade_summary, null, false, component);
  }

  public static ActivityHgsOgsBalanceUpgradeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsBalanceUpgradeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsBalanceUpgradeSummaryBinding)bind(component, view, R.layout.activity_hgs_ogs_balance_upgrade_summary);
  }
}
