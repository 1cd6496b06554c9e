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
 * Abstract binding for activity_yurt_disi_para_transferi_summary. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityYurtDisiParaTransferiSummaryBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApprove;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnEdit;

  @NonNull
  public final android.widget.CheckBox cbConfirm;

  @NonNull
  public final android.widget.CheckBox cbContract;

  @NonNull
  public final android.widget.CheckBox cbOneClick;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etOneClickName;

  @NonNull
  public final HeaderInfoLayoutNoMarginBinding header;

  @NonNull
  public final android.widget.LinearLayout llCashAdvanceCommission;

  @NonNull
  public final android.widget.LinearLayout llLocalAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCashAdvanceCommission;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCommission;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCommissionMessage;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvContract;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCurrency;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvImportExportMessage;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvLocalAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvLocalAmountLabel;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPaymentType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvRecipientCard;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvRecipientName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTotalAmount;

  protected ActivityYurtDisiParaTransferiSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApprove,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnEdit,
      android.widget.CheckBox cbConfirm,
      android.widget.CheckBox cbContract,
      android.widget.CheckBox cbOneClick,
      com.mirabex.parakod.customComponents.MaksimumEdittext etOneClickName,
      HeaderInfoLayoutNoMarginBinding header,
      android.widget.LinearLayout llCashAdvanceCommission,
      android.widget.LinearLayout llLocalAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCashAdvanceCommission,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCommission,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCommissionMessage,
      com.mirabex.parakod.customComponents.MaksimumTextView tvContract,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCurrency,
      com.mirabex.parakod.customComponents.MaksimumTextView tvImportExportMessage,
      com.mirabex.parakod.customComponents.MaksimumTextView tvLocalAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvLocalAmountLabel,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPaymentType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvRecipientCard,
      com.mirabex.parakod.customComponents.MaksimumTextView tvRecipientName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnEdit = btnEdit;
    this.cbConfirm = cbConfirm;
    this.cbContract = cbContract;
    this.cbOneClick = cbOneClick;
    this.etOneClickName = etOneClickName;
    this.header = header;
    this.llCashAdvanceCommission = llCashAdvanceCommission;
    this.llLocalAmount = llLocalAmount;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvCashAdvanceCommission = tvCashAdvanceCommission;
    this.tvCommission = tvCommission;
    this.tvCommissionMessage = tvCommissionMessage;
    this.tvContract = tvContract;
    this.tvCurrency = tvCurrency;
    this.tvImportExportMessage = tvImportExportMessage;
    this.tvLocalAmount = tvLocalAmount;
    this.tvLocalAmountLabel = tvLocalAmountLabel;
    this.tvPaymentType = tvPaymentType;
    this.tvRecipientCard = tvRecipientCard;
    this.tvRecipientName = tvRecipientName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ActivityYurtDisiParaTransferiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYurtDisiParaTransferiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiParaTransferiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiParaTransferiSummaryBinding>inflateInternal(inflater, R.layout.activity_yurt_disi_para_transferi_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiParaTransferiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiParaTransferiSummaryBinding>inflateInternal(inflater, R.layout.activity_yurt_disi_para_transferi_summary, null, false, component);
  }

  public static ActivityYurtDisiParaTransferiSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYurtDisiParaTransferiSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYurtDisiParaTransferiSummaryBinding)bind(component, view, R.layout.activity_yurt_disi_para_transferi_summary);
  }
}
