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
 * Abstract binding for activity_tpc_information_and_card_selection. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityTpcInformationAndCardSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final LayoutTaxInformationBinding includeDebtDetail;

  @NonNull
  public final PopupInfoBinding includeInformationInfo;

  @NonNull
  public final LayoutPenaltyInformationBinding includePersonalInfo;

  @NonNull
  public final android.widget.ImageView ivInfo;

  @NonNull
  public final android.widget.LinearLayout layoutCardSelection;

  @NonNull
  public final android.widget.LinearLayout layoutDebt;

  @NonNull
  public final android.widget.LinearLayout layoutDebtSelection;

  @NonNull
  public final android.widget.LinearLayout layoutInformation;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardBalance;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvContract;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSelectedDebt;

  protected ActivityTpcInformationAndCardSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      LayoutTaxInformationBinding includeDebtDetail,
      PopupInfoBinding includeInformationInfo,
      LayoutPenaltyInformationBinding includePersonalInfo,
      android.widget.ImageView ivInfo,
      android.widget.LinearLayout layoutCardSelection,
      android.widget.LinearLayout layoutDebt,
      android.widget.LinearLayout layoutDebtSelection,
      android.widget.LinearLayout layoutInformation,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardBalance,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvContract,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSelectedDebt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.includeDebtDetail = includeDebtDetail;
    this.includeInformationInfo = includeInformationInfo;
    this.includePersonalInfo = includePersonalInfo;
    this.ivInfo = ivInfo;
    this.layoutCardSelection = layoutCardSelection;
    this.layoutDebt = layoutDebt;
    this.layoutDebtSelection = layoutDebtSelection;
    this.layoutInformation = layoutInformation;
    this.tvCardBalance = tvCardBalance;
    this.tvCardLimit = tvCardLimit;
    this.tvCardName = tvCardName;
    this.tvContract = tvContract;
    this.tvSelectedDebt = tvSelectedDebt;
  }

  @NonNull
  public static ActivityTpcInformationAndCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTpcInformationAndCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTpcInformationAndCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcInformationAndCardSelectionBinding>inflateInternal(inflater, R.layout.activity_tpc_information_and_card_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTpcInformationAndCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcInformationAndCardSelectionBinding>inflateInternal(inflater, R.layout.activity_tpc_information_and_card_selection, null, false, component);
  }

  public static ActivityTpcInformationAndCardSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTpcInformationAndCardSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTpcInformationAndCardSelectionBinding)bind(component, view, R.layout.activity_tpc_information_and_card_selection);
  }
}
