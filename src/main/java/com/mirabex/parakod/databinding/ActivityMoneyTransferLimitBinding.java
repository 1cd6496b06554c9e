package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;

public abstract class ActivityMoneyTransferLimitBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumEdittext amount;

  @NonNull
  public final MaksimumRoundedButton btnSave;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaksimumTextView tvInfo;

  @NonNull
  public final MaksimumTextView tvTitle;

  protected ActivityMoneyTransferLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumEdittext amount, MaksimumRoundedButton btnSave, ToolbarBinding toolbar,
      MaksimumTextView tvInfo, MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnSave = btnSave;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMoneyTransferLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyTransferLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyTransferLimitBinding>inflateInternal(inflater, R.layout.activity_money_transfer_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyTransferLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyTransferLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyTransferLimitBinding>inflateInternal(inflater, R.layout.activity_money_transfer_limit, null, false, component);
  }

  public static ActivityMoneyTransferLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyTransferLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoneyTransferLimitBinding)bind(component, view, R.layout.activity_money_transfer_limit);
  }
}
