package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityCreateBusinessVirtualCardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnLimitIncrease;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final MaksimumTextView tvAvailableLimit;

  @NonNull
  public final MaksimumTextView tvCvv;

  @NonNull
  public final MaksimumTextView tvExpireDate;

  @NonNull
  public final MaksimumTextView tvMainCardNo;

  @NonNull
  public final MaksimumTextView tvVirtualCardNo;

  protected ActivityCreateBusinessVirtualCardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnLimitIncrease,
      ToolbarLayoutBinding toolbarLayout,
      MaksimumTextView tvAvailableLimit,
      MaksimumTextView tvCvv,
      MaksimumTextView tvExpireDate,
      MaksimumTextView tvMainCardNo,
      MaksimumTextView tvVirtualCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLimitIncrease = btnLimitIncrease;
    this.toolbarLayout = toolbarLayout;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvCvv = tvCvv;
    this.tvExpireDate = tvExpireDate;
    this.tvMainCardNo = tvMainCardNo;
    this.tvVirtualCardNo = tvVirtualCardNo;
  }

  @NonNull
  public static ActivityCreateBusinessVirtualCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBusinessVirtualCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBusinessVirtualCardSummaryBinding>inflateInternal(inflater, R.layout.activity_create_business_virtual_card_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBusinessVirtualCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBusinessVirtualCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBusinessVirtualCardSummaryBinding>inflateInternal(inflater, R.layout.activity_create_business_virtual_card_summary, null, false, component);
  }

  public static ActivityCreateBusinessVirtualCardSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBusinessVirtualCardSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateBusinessVirtualCardSummaryBinding)bind(component, view, R.layout.activity_create_business_virtual_card_summary);
  }
}
