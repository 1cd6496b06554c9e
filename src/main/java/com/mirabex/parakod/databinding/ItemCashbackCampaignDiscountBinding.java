package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ItemCashbackCampaignDiscountBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView campaignNameText;

  @NonNull
  public final MaksimumTextView cashbackAmountText;

  protected ItemCashbackCampaignDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumTextView campaignNameText,
      MaksimumTextView cashbackAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignNameText = campaignNameText;
    this.cashbackAmountText = cashbackAmountText;
  }

  @NonNull
  public static ItemCashbackCampaignDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashbackCampaignDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackCampaignDiscountBinding>inflateInternal(inflater, R.layout.item_cashback_campaign_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashbackCampaignDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashbackCampaignDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackCampaignDiscountBinding>inflateInternal(inflater, R.layout.item_cashback_campaign_discount, null, false, component);
  }

  public static ItemCashbackCampaignDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashbackCampaignDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashbackCampaignDiscountBinding)bind(component, view, R.layout.item_cashback_campaign_discount);
  }
}
