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
 * Abstract binding for activity_tpc_confirmation. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityTpcConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnPay;

  @NonNull
  public final HeaderInfoLayoutNoMarginBinding layoutHeader;

  @NonNull
  public final LayoutPenaltyInformationBinding layoutPayerInfo;

  @NonNull
  public final LayoutTaxInformationBinding layoutPenaltyDetail;

  @NonNull
  public final LayoutTaxInformationBinding layoutTaxDetail;

  protected ActivityTpcConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnPay,
      HeaderInfoLayoutNoMarginBinding layoutHeader,
      LayoutPenaltyInformationBinding layoutPayerInfo,
      LayoutTaxInformationBinding layoutPenaltyDetail,
      LayoutTaxInformationBinding layoutTaxDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.layoutHeader = layoutHeader;
    this.layoutPayerInfo = layoutPayerInfo;
    this.layoutPenaltyDetail = layoutPenaltyDetail;
    this.layoutTaxDetail = layoutTaxDetail;
  }

  @NonNull
  public static ActivityTpcConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTpcConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTpcConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcConfirmationBinding>inflateInternal(inflater, R.layout.activity_tpc_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTpcConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcConfirmationBinding>inflateInternal(inflater, R.layout.activity_tpc_confirmation, null, false, component);
  }

  public static ActivityTpcConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTpcConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTpcConfirmationBinding)bind(component, view, R.layout.activity_tpc_confirmation);
  }
}
