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

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityBusinessVirtualCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton autoLimitIncreaseButton;

  @NonNull
  public final MaksimumTextView availableLimitText;

  @NonNull
  public final MaksimumRoundedButton cancelCardButton;

  @NonNull
  public final LinearLayout cardDetailsLayout;

  @NonNull
  public final MaksimumRoundedButton copyCardNumberButton;

  @NonNull
  public final MaksimumTextView cvvText;

  @NonNull
  public final MaksimumTextView expireDateText;

  @NonNull
  public final MaksimumRoundedButton limitIncreaseButton;

  @NonNull
  public final MaksimumTextView mainCardNoText;

  @NonNull
  public final MaksimumRoundedButton showCardDetailsButton;

  @NonNull
  public final MaksimumRoundedButton transactionsButton;

  @NonNull
  public final MaksimumTextView virtualCardNoText;

  protected ActivityBusinessVirtualCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton autoLimitIncreaseButton,
      MaksimumTextView availableLimitText,
      MaksimumRoundedButton cancelCardButton,
      LinearLayout cardDetailsLayout,
      MaksimumRoundedButton copyCardNumberButton,
      MaksimumTextView cvvText,
      MaksimumTextView expireDateText,
      MaksimumRoundedButton limitIncreaseButton,
      MaksimumTextView mainCardNoText,
      MaksimumRoundedButton showCardDetailsButton,
      MaksimumRoundedButton transactionsButton,
      MaksimumTextView virtualCardNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLimitIncreaseButton = autoLimitIncreaseButton;
    this.availableLimitText = availableLimitText;
    this.cancelCardButton = cancelCardButton;
    this.cardDetailsLayout = cardDetailsLayout;
    this.copyCardNumberButton = copyCardNumberButton;
    this.cvvText = cvvText;
    this.expireDateText = expireDateText;
    this.limitIncreaseButton = limitIncreaseButton;
    this.mainCardNoText = mainCardNoText;
    this.showCardDetailsButton = showCardDetailsButton;
    this.transactionsButton = transactionsButton;
    this.virtualCardNoText = virtualCardNoText;
  }

  @NonNull
  public static ActivityBusinessVirtualCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardDetailBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessVirtualCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardDetailBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_detail, null, false, component);
  }

  public static ActivityBusinessVirtualCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessVirtualCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessVirtualCardDetailBinding)bind(component, view, R.layout.activity_business_virtual_card_detail);
  }
}
