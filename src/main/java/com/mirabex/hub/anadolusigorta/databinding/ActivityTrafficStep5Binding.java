package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_traffic_step5 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityTrafficStep5Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnOnayla;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvItemText;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTckn;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvPlateNumber;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvInsuranceCompany;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvCardNumber;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvInstallment;

  protected ActivityTrafficStep5Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnOnayla, CheckBox cbAgreement, ToolbarStepsBinding stepsToolbar, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvItemText, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvTckn, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvPlateNumber, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvInsuranceCompany, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvAmount, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvCardNumber, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvInstallment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemText = tvItemText;
    this.tvTckn = tvTckn;
    this.tvPlateNumber = tvPlateNumber;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvAmount = tvAmount;
    this.tvCardNumber = tvCardNumber;
    this.tvInstallment = tvInstallment;
    this.btnOnayla = btnOnayla;
    this.cbAgreement = cbAgreement;
    this.stepsToolbar = stepsToolbar;
  }

  @NonNull
  public static ActivityTrafficStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficStep5Binding>inflateInternal(inflater, R.layout.activity_traffic_step5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrafficStep5Binding>inflateInternal(inflater, R.layout.activity_traffic_step5, null, false, component);
  }

  public static ActivityTrafficStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrafficStep5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityTrafficStep5Binding)bind(component, view, R.layout.activity_traffic_step5);
  }
}
