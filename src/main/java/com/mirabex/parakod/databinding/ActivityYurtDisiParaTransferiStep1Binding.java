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
 * Abstract binding for activity_yurt_disi_para_transferi_step1. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityYurtDisiParaTransferiStep1Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnScanQr;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etCurrency;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etExplanation;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPaymentType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etReceiverCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etReceiverName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etSenderCard;

  @NonNull
  public final android.widget.LinearLayout layoutAmount;

  @NonNull
  public final android.widget.LinearLayout layoutCurrency;

  @NonNull
  public final android.widget.LinearLayout layoutExplanation;

  @NonNull
  public final HeaderInfoLayoutNoMarginBinding layoutHeader;

  @NonNull
  public final android.widget.LinearLayout layoutInfo;

  @NonNull
  public final android.widget.LinearLayout layoutPaymentType;

  @NonNull
  public final android.widget.LinearLayout layoutReceiverCardNo;

  @NonNull
  public final android.widget.LinearLayout layoutReceiverName;

  @NonNull
  public final android.widget.LinearLayout layoutSenderCard;

  @NonNull
  public final ToolBarBinding layoutToolbar;

  @NonNull
  public final android.view.View senderCardArrow;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvInfo;

  protected ActivityYurtDisiParaTransferiStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnScanQr,
      com.mirabex.parakod.customComponents.MaksimumEdittext etAmount,
      com.mirabex.parakod.customComponents.MaksimumEdittext etCurrency,
      com.mirabex.parakod.customComponents.MaksimumEdittext etExplanation,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPaymentType,
      com.mirabex.parakod.customComponents.MaksimumEdittext etReceiverCardNo,
      com.mirabex.parakod.customComponents.MaksimumEdittext etReceiverName,
      com.mirabex.parakod.customComponents.MaksimumEdittext etSenderCard,
      android.widget.LinearLayout layoutAmount,
      android.widget.LinearLayout layoutCurrency,
      android.widget.LinearLayout layoutExplanation,
      HeaderInfoLayoutNoMarginBinding layoutHeader,
      android.widget.LinearLayout layoutInfo,
      android.widget.LinearLayout layoutPaymentType,
      android.widget.LinearLayout layoutReceiverCardNo,
      android.widget.LinearLayout layoutReceiverName,
      android.widget.LinearLayout layoutSenderCard,
      ToolBarBinding layoutToolbar,
      android.view.View senderCardArrow,
      com.mirabex.parakod.customComponents.MaksimumTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnScanQr = btnScanQr;
    this.etAmount = etAmount;
    this.etCurrency = etCurrency;
    this.etExplanation = etExplanation;
    this.etPaymentType = etPaymentType;
    this.etReceiverCardNo = etReceiverCardNo;
    this.etReceiverName = etReceiverName;
    this.etSenderCard = etSenderCard;
    this.layoutAmount = layoutAmount;
    this.layoutCurrency = layoutCurrency;
    this.layoutExplanation = layoutExplanation;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.layoutPaymentType = layoutPaymentType;
    this.layoutReceiverCardNo = layoutReceiverCardNo;
    this.layoutReceiverName = layoutReceiverName;
    this.layoutSenderCard = layoutSenderCard;
    this.layoutToolbar = layoutToolbar;
    this.senderCardArrow = senderCardArrow;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityYurtDisiParaTransferiStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYurtDisiParaTransferiStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiParaTransferiStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiParaTransferiStep1Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_para_transferi_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiParaTransferiStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiParaTransferiStep1Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_para_transferi_step1, null, false, component);
  }

  public static ActivityYurtDisiParaTransferiStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYurtDisiParaTransferiStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYurtDisiParaTransferiStep1Binding)bind(component, view, R.layout.activity_yurt_disi_para_transferi_step1);
  }
}
