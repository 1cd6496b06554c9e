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
 * Abstract binding for activity_aytemiz_payment_summary. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAytemizPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnPay;

  @NonNull
  public final android.view.View maxiPointContainer;

  @NonNull
  public final MaxiPointViewBinding maxiPointView;

  @NonNull
  public final HeaderInfoLayoutNoMarginBinding paymentCardHeader;

  @NonNull
  public final android.view.View selectCardContainer;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAvailableLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvBalance;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPlate;

  protected ActivityAytemizPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnPay,
      android.view.View maxiPointContainer,
      MaxiPointViewBinding maxiPointView,
      HeaderInfoLayoutNoMarginBinding paymentCardHeader,
      android.view.View selectCardContainer,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAvailableLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView tvBalance,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.maxiPointContainer = maxiPointContainer;
    this.maxiPointView = maxiPointView;
    this.paymentCardHeader = paymentCardHeader;
    this.selectCardContainer = selectCardContainer;
    this.toolbarLayout = toolbarLayout;
    this.tvAmount = tvAmount;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvPlate = tvPlate;
  }

  @NonNull
  public static ActivityAytemizPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAytemizPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizPaymentSummaryBinding>inflateInternal(inflater, R.layout.activity_aytemiz_payment_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizPaymentSummaryBinding>inflateInternal(inflater, R.layout.activity_aytemiz_payment_summary, null, false, component);
  }

  public static ActivityAytemizPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAytemizPaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAytemizPaymentSummaryBinding)bind(component, view, R.layout.activity_aytemiz_payment_summary);
  }
}
