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
 * Abstract binding for activity_hgs_ogs_basvuru_step1. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityHgsOgsBasvuruStep1Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etEmail;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPhoneNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPlakaNo;

  @NonNull
  public final android.widget.LinearLayout layoutVehicleClass;

  @NonNull
  public final android.widget.RadioButton rbFirstOption;

  @NonNull
  public final android.widget.RadioButton rbSecondOption;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvInfoText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvVehicleClass;

  protected ActivityHgsOgsBasvuruStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      com.mirabex.parakod.customComponents.MaksimumEdittext etEmail,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPhoneNumber,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPlakaNo,
      android.widget.LinearLayout layoutVehicleClass,
      android.widget.RadioButton rbFirstOption,
      android.widget.RadioButton rbSecondOption,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvInfoText,
      com.mirabex.parakod.customComponents.MaksimumTextView tvVehicleClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etPlakaNo = etPlakaNo;
    this.layoutVehicleClass = layoutVehicleClass;
    this.rbFirstOption = rbFirstOption;
    this.rbSecondOption = rbSecondOption;
    this.toolbarLayout = toolbarLayout;
    this.tvInfoText = tvInfoText;
    this.tvVehicleClass = tvVehicleClass;
  }

  @NonNull
  public static ActivityHgsOgsBasvuruStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHgsOgsBasvuruStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsBasvuruStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsBasvuruStep1Binding>inflateInternal(inflater, R.layout.activity_hgs_ogs_basvuru_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHgsOgsBasvuruStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHgsOgsBasvuruStep1Binding>inflateInternal(inflater, R.layout.activity_hgs_ogs_basvuru_step1, null, false, component);
  }

  public static ActivityHgsOgsBasvuruStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHgsOgsBasvuruStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHgsOgsBasvuruStep1Binding)bind(component, view, R.layout.activity_hgs_ogs_basvuru_step1);
  }
}
