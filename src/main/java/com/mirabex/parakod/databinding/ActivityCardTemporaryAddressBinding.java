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

public abstract class ActivityCardTemporaryAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnSave;

  @NonNull
  public final MaksimumEdittext inputAddress;

  @NonNull
  public final MaksimumTextView inputCity;

  @NonNull
  public final MaksimumEdittext inputEndDate;

  @NonNull
  public final MaksimumTextView inputTown;

  @NonNull
  public final MaksimumEdittext inputZipCode;

  @NonNull
  public final LinearLayout layoutSelectBranch;

  @NonNull
  public final LinearLayout layoutTempAddress;

  @NonNull
  public final LinearLayout linearIlIlce;

  @NonNull
  public final CheckBox radiobtnAddressE;

  @NonNull
  public final CheckBox radiobtnAddressI;

  @NonNull
  public final CheckBox radiobtnBranch;

  @NonNull
  public final CheckBox radiobtnCyprus;

  @NonNull
  public final CheckBox radiobtnTemp;

  @NonNull
  public final CheckBox radiobtnTurkey;

  @NonNull
  public final MaksimumTextView txtAddressE;

  @NonNull
  public final MaksimumTextView txtAddressI;

  @NonNull
  public final MaksimumTextView txtBranch;

  @NonNull
  public final MaksimumTextView txtTempAddressInfo;

  protected ActivityCardTemporaryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnSave,
      MaksimumEdittext inputAddress,
      MaksimumTextView inputCity,
      MaksimumEdittext inputEndDate,
      MaksimumTextView inputTown,
      MaksimumEdittext inputZipCode,
      LinearLayout layoutSelectBranch,
      LinearLayout layoutTempAddress,
      LinearLayout linearIlIlce,
      CheckBox radiobtnAddressE,
      CheckBox radiobtnAddressI,
      CheckBox radiobtnBranch,
      CheckBox radiobtnCyprus,
      CheckBox radiobtnTemp,
      CheckBox radiobtnTurkey,
      MaksimumTextView txtAddressE,
      MaksimumTextView txtAddressI,
      MaksimumTextView txtBranch,
      MaksimumTextView txtTempAddressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.inputAddress = inputAddress;
    this.inputCity = inputCity;
    this.inputEndDate = inputEndDate;
    this.inputTown = inputTown;
    this.inputZipCode = inputZipCode;
    this.layoutSelectBranch = layoutSelectBranch;
    this.layoutTempAddress = layoutTempAddress;
    this.linearIlIlce = linearIlIlce;
    this.radiobtnAddressE = radiobtnAddressE;
    this.radiobtnAddressI = radiobtnAddressI;
    this.radiobtnBranch = radiobtnBranch;
    this.radiobtnCyprus = radiobtnCyprus;
    this.radiobtnTemp = radiobtnTemp;
    this.radiobtnTurkey = radiobtnTurkey;
    this.txtAddressE = txtAddressE;
    this.txtAddressI = txtAddressI;
    this.txtBranch = txtBranch;
    this.txtTempAddressInfo = txtTempAddressInfo;
  }

  @NonNull
  public static ActivityCardTemporaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardTemporaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardTemporaryAddressBinding>inflateInternal(inflater, R.layout.activity_card_temporary_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardTemporaryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardTemporaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardTemporaryAddressBinding>inflateInternal(inflater, R.layout.activity_card_temporary_address, null, false, component);
  }

  public static ActivityCardTemporaryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardTemporaryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardTemporaryAddressBinding)bind(component, view, R.layout.activity_card_temporary_address);
  }
}
