package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions;

/**
 * Data binding base for the activity_kasko_step1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityKaskoStep1Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDevam;

  @NonNull
  public final EditText etKaskoPlate;

  @NonNull
  public final EditText etOldKaskoPlate;

  @NonNull
  public final EditText etRuhsatCode;

  @NonNull
  public final EditText etRuhsatNo;

  @NonNull
  public final LinearLayout layoutKaskoType;

  @NonNull
  public final LinearLayout layoutOldKaskoPlate;

  @NonNull
  public final LinearLayout layoutOptionInfo;

  @NonNull
  public final LinearLayout layoutRuhsatCode;

  @NonNull
  public final LinearLayout layoutRuhsatNo;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  @NonNull
  public final MaksimumTextView tvEndDate;

  @NonNull
  public final MaksimumTextView tvKaskoType;

  @NonNull
  public final MaksimumTextView tvNameSurname;

  @NonNull
  public final MaksimumTextView tvPlateTitle;

  @NonNull
  public final MaksimumTextView tvStartDate;

  @NonNull
  public final MaksimumTextView tvTckn;

  @NonNull
  public final TwoOptions twoOptions;

  protected ActivityKaskoStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnDevam, EditText etKaskoPlate, EditText etOldKaskoPlate, EditText etRuhsatCode, EditText etRuhsatNo, LinearLayout layoutKaskoType, LinearLayout layoutOldKaskoPlate, LinearLayout layoutOptionInfo, LinearLayout layoutRuhsatCode, LinearLayout layoutRuhsatNo, ToolbarStepsBinding stepsToolbar, MaksimumTextView tvEndDate, MaksimumTextView tvKaskoType, MaksimumTextView tvNameSurname, MaksimumTextView tvPlateTitle, MaksimumTextView tvStartDate, MaksimumTextView tvTckn, TwoOptions twoOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevam = btnDevam;
    this.etKaskoPlate = etKaskoPlate;
    this.etOldKaskoPlate = etOldKaskoPlate;
    this.etRuhsatCode = etRuhsatCode;
    this.etRuhsatNo = etRuhsatNo;
    this.layoutKaskoType = layoutKaskoType;
    this.layoutOldKaskoPlate = layoutOldKaskoPlate;
    this.layoutOptionInfo = layoutOptionInfo;
    this.layoutRuhsatCode = layoutRuhsatCode;
    this.layoutRuhsatNo = layoutRuhsatNo;
    this.stepsToolbar = stepsToolbar;
    this.tvEndDate = tvEndDate;
    this.tvKaskoType = tvKaskoType;
    this.tvNameSurname = tvNameSurname;
    this.tvPlateTitle = tvPlateTitle;
    this.tvStartDate = tvStartDate;
    this.tvTckn = tvTckn;
    this.twoOptions = twoOptions;
  }

  @NonNull
  public static ActivityKaskoStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaskoStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKaskoStep1Binding>inflateInternal(inflater, R.layout.activity_kasko_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKaskoStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaskoStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityKaskoStep1Binding>inflateInternal(inflater, R.layout.activity_kasko_step1, null, false, component);
  }

  public static ActivityKaskoStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKaskoStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityKaskoStep1Binding)bind(component, view, R.layout.activity_kasko_step1);
  }
}
