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
 * Abstract binding for activity_select_ogs_hgs_transaction. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivitySelectOgsHgsTransactionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView titleText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView plateText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView gadgetIdText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView statusText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton historyButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton instructionButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton balanceButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton platePickButton;

  protected ActivitySelectOgsHgsTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton platePickButton,
      androidx.appcompat.widget.Toolbar toolbar,
      com.mirabex.parakod.customComponents.MaksimumTextView titleText,
      com.mirabex.parakod.customComponents.MaksimumTextView plateText,
      com.mirabex.parakod.customComponents.MaksimumTextView gadgetIdText,
      com.mirabex.parakod.customComponents.MaksimumTextView statusText,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton historyButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton instructionButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton balanceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platePickButton = platePickButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.plateText = plateText;
    this.gadgetIdText = gadgetIdText;
    this.statusText = statusText;
    this.historyButton = historyButton;
    this.instructionButton = instructionButton;
    this.balanceButton = balanceButton;
  }

  @NonNull
  public static ActivitySelectOgsHgsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectOgsHgsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOgsHgsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOgsHgsTransactionBinding>inflateInternal(inflater, R.layout.activity_select_ogs_hgs_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOgsHgsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOgsHgsTransactionBinding>inflateInternal(inflater, R.layout.activity_select_ogs_hgs_transaction, null, false, component);
  }

  public static ActivitySelectOgsHgsTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOgsHgsTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectOgsHgsTransactionBinding)bind(component, view, R.layout.activity_select_ogs_hgs_transaction);
  }
}
