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
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etCepNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etEposta;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPlakaNo;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAutoUpgrade;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAutoUpgradeAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAutoUpgradeLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSelectTitle;

  protected ActivityHgsOgsInstructionUpdateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      com.mirabex.parakod.customComponents.MaksimumEdittext etCepNo,
      com.mirabex.parakod.customComponents.MaksimumEdittext etEposta,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPlakaNo,
      androidx.appcompat.widget.SwitchCompat switchAutoUpgrade,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAutoUpgradeAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAutoUpgradeLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etCepNo = etCepNo;
    this.etEposta = etEposta;
    this.etPlakaNo = etPlakaNo;
    this.switchAutoUpgrade = switchAutoUpgrade;
    this.toolbarLayout = toolbarLayout;
    this.tvAutoUpgradeAmount = tvAutoUpgradeAmount;
    this.tvAutoUpgradeLimit = tvAutoUpgradeLimit;
    this.tvSelectTitle = tvSelectTitle;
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
