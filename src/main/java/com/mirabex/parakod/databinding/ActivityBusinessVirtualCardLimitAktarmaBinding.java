package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityBusinessVirtualCardLimitAktarmaBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumEdittext changeAmountTransfer;

  @NonNull
  public final MaksimumRoundedButton continueButton;

  @NonNull
  public final MaksimumRoundedButton copyCardNumberButton;

  @NonNull
  public final MaksimumTextView limitDuration;

  @NonNull
  public final MaksimumTextView mainCardAvailableLimit;

  @NonNull
  public final MaksimumTextView maxVirtualCardLimit;

  @NonNull
  public final MaksimumRoundedButton resetLimitButton;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final MaksimumTextView virtualCardAvailableLimit;

  @NonNull
  public final MaksimumTextView virtualCardCvv;

  @NonNull
  public final MaksimumTextView virtualCardExpireDate;

  @NonNull
  public final MaksimumTextView virtualCardNumber;

  protected ActivityBusinessVirtualCardLimitAktarmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumEdittext changeAmountTransfer,
      MaksimumRoundedButton continueButton,
      MaksimumRoundedButton copyCardNumberButton,
      MaksimumTextView limitDuration,
      MaksimumTextView mainCardAvailableLimit,
      MaksimumTextView maxVirtualCardLimit,
      MaksimumRoundedButton resetLimitButton,
      ToolbarLayoutBinding toolbarLayout,
      MaksimumTextView virtualCardAvailableLimit,
      MaksimumTextView virtualCardCvv,
      MaksimumTextView virtualCardExpireDate,
      MaksimumTextView virtualCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeAmountTransfer = changeAmountTransfer;
    this.continueButton = continueButton;
    this.copyCardNumberButton = copyCardNumberButton;
    this.limitDuration = limitDuration;
    this.mainCardAvailableLimit = mainCardAvailableLimit;
    this.maxVirtualCardLimit = maxVirtualCardLimit;
    this.resetLimitButton = resetLimitButton;
    this.toolbarLayout = toolbarLayout;
    this.virtualCardAvailableLimit = virtualCardAvailableLimit;
    this.virtualCardCvv = virtualCardCvv;
    this.virtualCardExpireDate = virtualCardExpireDate;
    this.virtualCardNumber = virtualCardNumber;
  }

  @NonNull
  public static ActivityBusinessVirtualCardLimitAktarmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardLimitAktarmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardLimitAktarmaBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_limit_aktarma, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessVirtualCardLimitAktarmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardLimitAktarmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardLimitAktarmaBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_limit_aktarma, null, false, component);
  }

  public static ActivityBusinessVirtualCardLimitAktarmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessVirtualCardLimitAktarmaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessVirtualCardLimitAktarmaBinding)bind(component, view, R.layout.activity_business_virtual_card_limit_aktarma);
  }
}
