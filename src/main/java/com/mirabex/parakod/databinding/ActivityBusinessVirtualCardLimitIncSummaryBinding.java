package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityBusinessVirtualCardLimitIncSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnClose;

  @NonNull
  public final MaksimumRoundedButton btnConfirm;

  @NonNull
  public final EditText etOneClick;

  @NonNull
  public final SwitchCompat switchOneClick;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final MaksimumTextView tvExpireDateDuration;

  @NonNull
  public final MaksimumTextView tvMainCardAvailableLimit;

  @NonNull
  public final MaksimumTextView tvMaxVirtualCardLimit;

  @NonNull
  public final MaksimumTextView tvNewLimit;

  @NonNull
  public final MaksimumTextView tvOneClickInfo;

  @NonNull
  public final MaksimumTextView tvVirtualCardAvailableLimit;

  @NonNull
  public final MaksimumTextView tvVirtualCardCvv;

  @NonNull
  public final MaksimumTextView tvVirtualCardExpireDate;

  @NonNull
  public final MaksimumTextView tvVirtualCardNo;

  protected ActivityBusinessVirtualCardLimitIncSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnClose,
      MaksimumRoundedButton btnConfirm,
      EditText etOneClick,
      SwitchCompat switchOneClick,
      ToolbarLayoutBinding toolbarLayout,
      MaksimumTextView tvExpireDateDuration,
      MaksimumTextView tvMainCardAvailableLimit,
      MaksimumTextView tvMaxVirtualCardLimit,
      MaksimumTextView tvNewLimit,
      MaksimumTextView tvOneClickInfo,
      MaksimumTextView tvVirtualCardAvailableLimit,
      MaksimumTextView tvVirtualCardCvv,
      MaksimumTextView tvVirtualCardExpireDate,
      MaksimumTextView tvVirtualCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.etOneClick = etOneClick;
    this.switchOneClick = switchOneClick;
    this.toolbarLayout = toolbarLayout;
    this.tvExpireDateDuration = tvExpireDateDuration;
    this.tvMainCardAvailableLimit = tvMainCardAvailableLimit;
    this.tvMaxVirtualCardLimit = tvMaxVirtualCardLimit;
    this.tvNewLimit = tvNewLimit;
    this.tvOneClickInfo = tvOneClickInfo;
    this.tvVirtualCardAvailableLimit = tvVirtualCardAvailableLimit;
    this.tvVirtualCardCvv = tvVirtualCardCvv;
    this.tvVirtualCardExpireDate = tvVirtualCardExpireDate;
    this.tvVirtualCardNo = tvVirtualCardNo;
  }

  @NonNull
  public static ActivityBusinessVirtualCardLimitIncSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardLimitIncSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardLimitIncSummaryBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_limit_inc_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessVirtualCardLimitIncSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardLimitIncSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardLimitIncSummaryBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_limit_inc_summary, null, false, component);
  }

  public static ActivityBusinessVirtualCardLimitIncSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessVirtualCardLimitIncSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessVirtualCardLimitIncSummaryBinding)bind(component, view, R.layout.activity_business_virtual_card_limit_inc_summary);
  }
}
