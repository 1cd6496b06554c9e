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
 * Abstract binding for maxi_para_last_page_activity. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class MaxiParaLastPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View adressLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final android.widget.CheckBox cbCardAgreement;

  @NonNull
  public final android.widget.CheckBox cbInformationApprove;

  @NonNull
  public final android.widget.CheckBox cbMyChildFirstContract;

  @NonNull
  public final android.widget.CheckBox cbMyChildSecondContract;

  @NonNull
  public final android.view.View informationApprove;

  @NonNull
  public final HeaderInfoLayoutNoMarginBinding layoutHeader;

  @NonNull
  public final ToolBarBinding layoutToolbar;

  @NonNull
  public final android.widget.LinearLayout linearCardAgreement;

  @NonNull
  public final android.widget.LinearLayout llBirthDate;

  @NonNull
  public final android.widget.LinearLayout llMyChildFirstContract;

  @NonNull
  public final android.widget.LinearLayout llMyChildSecondContact;

  @NonNull
  public final android.widget.LinearLayout llNameSurname;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  @NonNull
  public final android.widget.LinearLayout llUserInfo;

  @NonNull
  public final android.view.View moneyLnr;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvApprove;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAuthDomesticEcom;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAuthInternationalEcom;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvBirthDate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvBirthPlace;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardAccountNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvContractText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDeliveryAdress;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDeliveryOption;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvFatherName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIntTrxnRestricted;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvKvk;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvKvkForMyChild;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvNameSurname;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPhoneNumber;

  protected MaxiParaLastPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View adressLayout,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      android.widget.CheckBox cbCardAgreement,
      android.widget.CheckBox cbInformationApprove,
      android.widget.CheckBox cbMyChildFirstContract,
      android.widget.CheckBox cbMyChildSecondContract,
      android.view.View informationApprove,
      HeaderInfoLayoutNoMarginBinding layoutHeader,
      ToolBarBinding layoutToolbar,
      android.widget.LinearLayout linearCardAgreement,
      android.widget.LinearLayout llBirthDate,
      android.widget.LinearLayout llMyChildFirstContract,
      android.widget.LinearLayout llMyChildSecondContact,
      android.widget.LinearLayout llNameSurname,
      android.widget.LinearLayout llPhone,
      android.widget.LinearLayout llUserInfo,
      android.view.View moneyLnr,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvApprove,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAuthDomesticEcom,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAuthInternationalEcom,
      com.mirabex.parakod.customComponents.MaksimumTextView tvBirthDate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvBirthPlace,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardAccountNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvContractText,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDeliveryAdress,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDeliveryOption,
      com.mirabex.parakod.customComponents.MaksimumTextView tvFatherName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIntTrxnRestricted,
      com.mirabex.parakod.customComponents.MaksimumTextView tvKvk,
      com.mirabex.parakod.customComponents.MaksimumTextView tvKvkForMyChild,
      com.mirabex.parakod.customComponents.MaksimumTextView tvNameSurname,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressLayout = adressLayout;
    this.btnContinue = btnContinue;
    this.cbCardAgreement = cbCardAgreement;
    this.cbInformationApprove = cbInformationApprove;
    this.cbMyChildFirstContract = cbMyChildFirstContract;
    this.cbMyChildSecondContract = cbMyChildSecondContract;
    this.informationApprove = informationApprove;
    this.layoutHeader = layoutHeader;
    this.layoutToolbar = layoutToolbar;
    this.linearCardAgreement = linearCardAgreement;
    this.llBirthDate = llBirthDate;
    this.llMyChildFirstContract = llMyChildFirstContract;
    this.llMyChildSecondContact = llMyChildSecondContact;
    this.llNameSurname = llNameSurname;
    this.llPhone = llPhone;
    this.llUserInfo = llUserInfo;
    this.moneyLnr = moneyLnr;
    this.tvAmount = tvAmount;
    this.tvApprove = tvApprove;
    this.tvAuthDomesticEcom = tvAuthDomesticEcom;
    this.tvAuthInternationalEcom = tvAuthInternationalEcom;
    this.tvBirthDate = tvBirthDate;
    this.tvBirthPlace = tvBirthPlace;
    this.tvCardAccountNo = tvCardAccountNo;
    this.tvCardName = tvCardName;
    this.tvContractText = tvContractText;
    this.tvDeliveryAdress = tvDeliveryAdress;
    this.tvDeliveryOption = tvDeliveryOption;
    this.tvFatherName = tvFatherName;
    this.tvIntTrxnRestricted = tvIntTrxnRestricted;
    this.tvKvk = tvKvk;
    this.tvKvkForMyChild = tvKvkForMyChild;
    this.tvNameSurname = tvNameSurname;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static MaxiParaLastPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxiParaLastPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxiParaLastPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaxiParaLastPageActivityBinding>inflateInternal(inflater, R.layout.maxi_para_last_page_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaxiParaLastPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaxiParaLastPageActivityBinding>inflateInternal(inflater, R.layout.maxi_para_last_page_activity, null, false, component);
  }

  public static MaxiParaLastPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxiParaLastPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaxiParaLastPageActivityBinding)bind(component, view, R.layout.maxi_para_last_page_activity);
  }
}
