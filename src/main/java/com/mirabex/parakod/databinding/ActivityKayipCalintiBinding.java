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
import androidx.appcompat.widget.SwitchCompat;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityKayipCalintiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox radQuickCreditCardYes;

  @NonNull
  public final SwitchCompat switchYeniKartAl;

  @NonNull
  public final ToolbarContainerBinding toolbarContainer;

  @NonNull
  public final MaksimumTextView txtBranch;

  @NonNull
  public final MaksimumTextView txtCityChoose;

  @NonNull
  public final MaksimumTextView txtCustomerName;

  @NonNull
  public final MaksimumTextView txtNewCardNotice;

  @NonNull
  public final MaksimumTextView txtQuickCreditNotice;

  @NonNull
  public final MaksimumTextView txtTownChoose;

  @NonNull
  public final MaksimumTextView txtWarning;

  protected ActivityKayipCalintiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox radQuickCreditCardYes,
      SwitchCompat switchYeniKartAl,
      ToolbarContainerBinding toolbarContainer,
      MaksimumTextView txtBranch,
      MaksimumTextView txtCityChoose,
      MaksimumTextView txtCustomerName,
      MaksimumTextView txtNewCardNotice,
      MaksimumTextView txtQuickCreditNotice,
      MaksimumTextView txtTownChoose,
      MaksimumTextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radQuickCreditCardYes = radQuickCreditCardYes;
    this.switchYeniKartAl = switchYeniKartAl;
    this.toolbarContainer = toolbarContainer;
    this.txtBranch = txtBranch;
    this.txtCityChoose = txtCityChoose;
    this.txtCustomerName = txtCustomerName;
    this.txtNewCardNotice = txtNewCardNotice;
    this.txtQuickCreditNotice = txtQuickCreditNotice;
    this.txtTownChoose = txtTownChoose;
    this.txtWarning = txtWarning;
  }

  @NonNull
  public static ActivityKayipCalintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKayipCalintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKayipCalintiBinding>inflateInternal(inflater, R.layout.activity_kayip_calinti, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKayipCalintiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKayipCalintiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKayipCalintiBinding>inflateInternal(inflater, R.layout.activity_kayip_calinti, null, false, component);
  }

  public static ActivityKayipCalintiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKayipCalintiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKayipCalintiBinding)bind(component, view, R.layout.activity_kayip_calinti);
  }
}
