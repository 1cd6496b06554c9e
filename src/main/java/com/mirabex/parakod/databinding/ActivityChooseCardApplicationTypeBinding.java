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

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityChooseCardApplicationTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnConfirm;

  @NonNull
  public final CheckBox rbAdditionalCard;

  @NonNull
  public final CheckBox rbAll;

  @NonNull
  public final CheckBox rbCreditCard;

  @NonNull
  public final CheckBox rbLimitIncrease;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityChooseCardApplicationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnConfirm,
      CheckBox rbAdditionalCard,
      CheckBox rbAll,
      CheckBox rbCreditCard,
      CheckBox rbLimitIncrease,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rbAdditionalCard = rbAdditionalCard;
    this.rbAll = rbAll;
    this.rbCreditCard = rbCreditCard;
    this.rbLimitIncrease = rbLimitIncrease;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChooseCardApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCardApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCardApplicationTypeBinding>inflateInternal(inflater, R.layout.activity_choose_card_application_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCardApplicationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCardApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCardApplicationTypeBinding>inflateInternal(inflater, R.layout.activity_choose_card_application_type, null, false, component);
  }

  public static ActivityChooseCardApplicationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCardApplicationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseCardApplicationTypeBinding)bind(component, view, R.layout.activity_choose_card_application_type);
  }
}
