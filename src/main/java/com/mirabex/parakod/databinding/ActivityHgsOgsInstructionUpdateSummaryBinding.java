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
 * Abstract binding for activity_hgs_ogs_instruction_update_summary. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsInstructionUpdateSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApprove;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAutoLoadAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAutoLoadLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvEmail;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPhone;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPlate;

  protected ActivityHgsOgsInstructionUpdateSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApprove,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAutoLoadAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAutoLoadLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvEmail,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPhone,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.toolbarLayout = toolbarLayout;
    this.tvAutoLoadAmount = tvAutoLoadAmount;
    this.tvAutoLoadLimit = tvAutoLoadLimit;
    this.tvCardNo = tvCardNo;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvPlate = tvPlate;
  }

  @NonNull
  public static ActivityHgsOgsInstructionUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsInstructionUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsInstructionUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsInstructionUpdateSummaryBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_instruction_update_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsInstructionUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsInstructionUpdateSummaryBinding>inflateInternal(inflater, R.layout.activity_hgs_ogs_instruction_update_summary, null, false, component);
  }

  public static ActivityHgsOgsInstructionUpdateSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsInstructionUpdateSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsInstructionUpdateSummaryBinding)bind(component, view, R.layout.activity_hgs_ogs_instruction_update_summary);
  }
}
