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
 * Abstract binding for activity_hgs_ogs_instruction_update_main. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsInstructionUpdateMainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View autoUpgradeAmountLayout;

  @NonNull
  public final android.view.View autoUpgradeLimitLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etCepNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etEposta;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPlakaNo;

  @NonNull
  public final android.view.View paymentCardLayout;

  @NonNull
  public final android.view.View plateLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAutoUpgrade;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAutoUpgradeAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAutoUpgradeLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardBalance;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvGadgetId;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPlate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSelectTitle;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvStatus;

  protected ActivityHgsOgsInstructionUpdateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View autoUpgradeAmountLayout,
      android.view.View autoUpgradeLimitLayout,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      com.mirabex.parakod.customComponents.MaksimumEdittext etCepNo,
      com.mirabex.parakod.customComponents.MaksimumEdittext etEposta,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPlakaNo,
      android.view.View paymentCardLayout,
      android.view.View plateLayout,
      androidx.appcompat.widget.SwitchCompat switchAutoUpgrade,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAutoUpgradeAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAutoUpgradeLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardBalance,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvGadgetId,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPlate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSelectTitle,
      com.mirabex.parakod.customComponents.MaksimumTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoUpgradeAmountLayout = autoUpgradeAmountLayout;
    this.autoUpgradeLimitLayout = autoUpgradeLimitLayout;
    this.btnContinue = btnContinue;
    this.etCepNo = etCepNo;
    this.etEposta = etEposta;
    this.etPlakaNo = etPlakaNo;
    this.paymentCardLayout = paymentCardLayout;
    this.plateLayout = plateLayout;
    this.switchAutoUpgrade = switchAutoUpgrade;
    this.toolbarLayout = toolbarLayout;
    this.tvAutoUpgradeAmount = tvAutoUpgradeAmount;
    this.tvAutoUpgradeLimit = tvAutoUpgradeLimit;
    this.tvCardBalance = tvCardBalance;
    this.tvCardLimit = tvCardLimit;
    this.tvCardNo = tvCardNo;
    this.tvGadgetId = tvGadgetId;
    this.tvPlate = tvPlate;
    this.tvSelectTitle = tvSelectTitle;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityHgsOgsInstructionUpdateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsInstructionUpdateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsInstructionUpdateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsInstructionUpdateMainBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_instruction_update_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsInstructionUpdateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsInstructionUpdateMainBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_instruction_update_main, null, false, component);
  }

  public static ActivityHgsOgsInstructionUpdateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsInstructionUpdateMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsInstructionUpdateMainBinding)bind(component, view, R.layout.activity_hgs_ogs_instruction_update_main);
  }
}
