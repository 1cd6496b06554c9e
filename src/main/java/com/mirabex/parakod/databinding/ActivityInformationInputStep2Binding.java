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
 * Abstract binding for activity_information_input_step2. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityInformationInputStep2Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etAddress;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPhone;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etSurname;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etVkn;

  @NonNull
  public final android.widget.LinearLayout layoutFullName;

  @NonNull
  public final android.widget.LinearLayout layoutIndividualOnly;

  @NonNull
  public final android.widget.LinearLayout layoutName;

  @NonNull
  public final android.widget.LinearLayout layoutSurname;

  @NonNull
  public final android.widget.LinearLayout layoutVknInfo;

  @NonNull
  public final android.widget.LinearLayout layoutVknInput;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvFullName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityTypeLabel;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPersonType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSelectionType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvVkn;

  protected ActivityInformationInputStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      com.mirabex.parakod.customComponents.MaksimumEdittext etAddress,
      com.mirabex.parakod.customComponents.MaksimumEdittext etName,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPhone,
      com.mirabex.parakod.customComponents.MaksimumEdittext etSurname,
      com.mirabex.parakod.customComponents.MaksimumEdittext etVkn,
      android.widget.LinearLayout layoutFullName,
      android.widget.LinearLayout layoutIndividualOnly,
      android.widget.LinearLayout layoutName,
      android.widget.LinearLayout layoutSurname,
      android.widget.LinearLayout layoutVknInfo,
      android.widget.LinearLayout layoutVknInput,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvFullName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityTypeLabel,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPersonType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSelectionType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvVkn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.etVkn = etVkn;
    this.layoutFullName = layoutFullName;
    this.layoutIndividualOnly = layoutIndividualOnly;
    this.layoutName = layoutName;
    this.layoutSurname = layoutSurname;
    this.layoutVknInfo = layoutVknInfo;
    this.layoutVknInput = layoutVknInput;
    this.toolbarLayout = toolbarLayout;
    this.tvFullName = tvFullName;
    this.tvIdentityNo = tvIdentityNo;
    this.tvIdentityTypeLabel = tvIdentityTypeLabel;
    this.tvPersonType = tvPersonType;
    this.tvSelectionType = tvSelectionType;
    this.tvVkn = tvVkn;
  }

  @NonNull
  public static ActivityInformationInputStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationInputStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationInputStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationInputStep2Binding>inflateInternal(inflater, R.layout.activity_information_input_step2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInformationInputStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationInputStep2Binding>inflateInternal(inflater, R.layout.activity_information_input_step2, null, false, component);
  }

  public static ActivityInformationInputStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationInputStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformationInputStep2Binding)bind(component, view, R.layout.activity_information_input_step2);
  }
}
