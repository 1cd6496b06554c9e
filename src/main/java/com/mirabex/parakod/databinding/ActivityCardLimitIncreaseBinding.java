package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityCardLimitIncreaseBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView autoLimitInfo;

  @NonNull
  public final View autoLimitOptions;

  @NonNull
  public final MaksimumTextView autoLimitTitle;

  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final MaksimumEdittext edtMonthlyAverageIncome;

  @NonNull
  public final MaksimumEdittext edtNewCardLimit;

  @NonNull
  public final MaksimumTextView lytCardInfo;

  @NonNull
  public final View lytMonthlyIncome;

  @NonNull
  public final View lytSelectCard;

  @NonNull
  public final CheckBox rbAutoLimitNo;

  @NonNull
  public final CheckBox rbAutoLimitYes;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaksimumTextView txtCardLimit;

  @NonNull
  public final MaksimumTextView txtCardNo;

  @NonNull
  public final MaksimumTextView txtCurrentLimit;

  protected ActivityCardLimitIncreaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumTextView autoLimitInfo,
      View autoLimitOptions,
      MaksimumTextView autoLimitTitle,
      MaksimumRoundedButton btnContinue,
      MaksimumEdittext edtMonthlyAverageIncome,
      MaksimumEdittext edtNewCardLimit,
      MaksimumTextView lytCardInfo,
      View lytMonthlyIncome,
      View lytSelectCard,
      CheckBox rbAutoLimitNo,
      CheckBox rbAutoLimitYes,
      ToolbarBinding toolbar,
      MaksimumTextView txtCardLimit,
      MaksimumTextView txtCardNo,
      MaksimumTextView txtCurrentLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLimitInfo = autoLimitInfo;
    this.autoLimitOptions = autoLimitOptions;
    this.autoLimitTitle = autoLimitTitle;
    this.btnContinue = btnContinue;
    this.edtMonthlyAverageIncome = edtMonthlyAverageIncome;
    this.edtNewCardLimit = edtNewCardLimit;
    this.lytCardInfo = lytCardInfo;
    this.lytMonthlyIncome = lytMonthlyIncome;
    this.lytSelectCard = lytSelectCard;
    this.rbAutoLimitNo = rbAutoLimitNo;
    this.rbAutoLimitYes = rbAutoLimitYes;
    this.toolbar = toolbar;
    this.txtCardLimit = txtCardLimit;
    this.txtCardNo = txtCardNo;
    this.txtCurrentLimit = txtCurrentLimit;
  }

  @NonNull
  public static ActivityCardLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitIncreaseBinding>inflateInternal(inflater, R.layout.activity_card_limit_increase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardLimitIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardLimitIncreaseBinding>inflateInternal(inflater, R.layout.activity_card_limit_increase, null, false, component);
  }

  public static ActivityCardLimitIncreaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardLimitIncreaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardLimitIncreaseBinding)bind(component, view, R.layout.activity_card_limit_increase);
  }
}
