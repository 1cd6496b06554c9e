package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the include_for_someone layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class IncludeForSomeoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etSurname;

  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etCountry;

  @NonNull
  public final android.widget.LinearLayout llCountry;

  @NonNull
  public final android.widget.EditText etProvince;

  @NonNull
  public final android.widget.LinearLayout llProvince;

  @NonNull
  public final android.widget.EditText etCity;

  @NonNull
  public final android.widget.LinearLayout llCity;

  @NonNull
  public final android.widget.EditText etDistrict;

  @NonNull
  public final android.widget.EditText etQuarter;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.EditText etPostalCode;

  protected IncludeForSomeoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName, android.widget.EditText etSurname, android.widget.EditText etEmail, android.widget.EditText etPhone, android.widget.EditText etCountry, android.widget.LinearLayout llCountry, android.widget.EditText etProvince, android.widget.LinearLayout llProvince, android.widget.EditText etCity, android.widget.LinearLayout llCity, android.widget.EditText etDistrict, android.widget.EditText etQuarter, android.widget.EditText etAddress, android.widget.EditText etPostalCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etSurname = etSurname;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etCountry = etCountry;
    this.llCountry = llCountry;
    this.etProvince = etProvince;
    this.llProvince = llProvince;
    this.etCity = etCity;
    this.llCity = llCity;
    this.etDistrict = etDistrict;
    this.etQuarter = etQuarter;
    this.etAddress = etAddress;
    this.etPostalCode = etPostalCode;
  }

  @NonNull
  public static IncludeForSomeoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeForSomeoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeForSomeoneBinding>inflateInternal(inflater, R.layout.include_for_someone, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeForSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeForSomeoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeForSomeoneBinding>inflateInternal(inflater, R.layout.include_for_someone, null, false, component);
  }

  public static IncludeForSomeoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeForSomeoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (IncludeForSomeoneBinding)bind(component, view, R.layout.include_for_someone);
  }
}
