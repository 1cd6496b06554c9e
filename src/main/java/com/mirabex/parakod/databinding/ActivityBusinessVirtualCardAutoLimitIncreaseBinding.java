package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityBusinessVirtualCardAutoLimitIncreaseBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnCancelInstruction;

  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final MaksimumEdittext editLimitDegistir;

  @NonNull
  public final LinearLayout layoutLimitDuration;

  @NonNull
  public final LinearLayout layoutStartDate;

  @NonNull
  public final CheckBox rb30Days;

  @NonNull
  public final CheckBox rb7Days;

  @NonNull
  public final CheckBox rb90Days;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final MaksimumTextView txtCvv;

  @NonNull
  public final MaksimumTextView txtExpireDate;

  @NonNull
  public final MaksimumTextView txtLimitDuration;

  @NonNull
  public final MaksimumTextView txtMainCardLimit;

  @NonNull
  public final MaksimumTextView txtMaxLimit;

  @NonNull
  public final MaksimumTextView txtStartDate;

  @NonNull
  public final MaksimumTextView txtVirtualCardLimit;

  @NonNull
  public final MaksimumTextView txtVirtualCardNo;

  protected ActivityBusinessVirtualCardAutoLimitIncreaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnCancelInstruction,
      MaksimumRoundedButton btnContinue,
      MaksimumEdittext editLimitDegistir,
      LinearLayout layoutLimitDuration,
      LinearLayout layoutStartDate,
      CheckBox rb30Days,
      CheckBox rb7Days,
      CheckBox rb90Days,
      ToolbarLayoutBinding toolbarLayout,
      MaksimumTextView txtCvv,
      MaksimumTextView txtExpireDate,
      MaksimumTextView txtLimitDuration,
      MaksimumTextView txtMainCardLimit,
      MaksimumTextView txtMaxLimit,
      MaksimumTextView txtStartDate,
      MaksimumTextView txtVirtualCardLimit,
      MaksimumTextView txtVirtualCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelInstruction = btnCancelInstruction;
    this.btnContinue = btnContinue;
    this.editLimitDegistir = editLimitDegistir;
    this.layoutLimitDuration = layoutLimitDuration;
    this.layoutStartDate = layoutStartDate;
    this.rb30Days = rb30Days;
    this.rb7Days = rb7Days;
    this.rb90Days = rb90Days;
    this.toolbarLayout = toolbarLayout;
    this.txtCvv = txtCvv;
    this.txtExpireDate = txtExpireDate;
    this.txtLimitDuration = txtLimitDuration;
    this.txtMainCardLimit = txtMainCardLimit;
    this.txtMaxLimit = txtMaxLimit;
    this.txtStartDate = txtStartDate;
    this.txtVirtualCardLimit = txtVirtualCardLimit;
    this.txtVirtualCardNo = txtVirtualCardNo;
  }

  @NonNull
  public static ActivityBusinessVirtualCardAutoLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardAutoLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardAutoLimitIncreaseBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_auto_limit_increase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessVirtualCardAutoLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessVirtualCardAutoLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessVirtualCardAutoLimitIncreaseBinding>inflateInternal(inflater, R.layout.activity_business_virtual_card_auto_limit_increase, null, false, component);
  }

  public static ActivityBusinessVirtualCardAutoLimitIncreaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessVirtualCardAutoLimitIncreaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessVirtualCardAutoLimitIncreaseBinding)bind(component, view, R.layout.activity_business_virtual_card_auto_limit_increase);
  }
}
