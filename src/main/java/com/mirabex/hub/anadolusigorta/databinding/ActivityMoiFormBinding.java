package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_moi_form layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiFormBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final CheckBox cbOnBtn1;

  @NonNull
  public final CheckBox cbOnBtn2;

  @NonNull
  public final EditText etMoiMail;

  @NonNull
  public final EditText etMoiPhone;

  @NonNull
  public final EditText etMoiTckn;

  @NonNull
  public final ToolbarPhStepsBinding toolbar;

  @NonNull
  public final MaksimumTextView tvMoiBirthDate;

  protected ActivityMoiFormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, CheckBox cbOnBtn1, CheckBox cbOnBtn2, EditText etMoiMail, EditText etMoiPhone, EditText etMoiTckn, ToolbarPhStepsBinding toolbar, MaksimumTextView tvMoiBirthDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbOnBtn1 = cbOnBtn1;
    this.cbOnBtn2 = cbOnBtn2;
    this.etMoiMail = etMoiMail;
    this.etMoiPhone = etMoiPhone;
    this.etMoiTckn = etMoiTckn;
    this.toolbar = toolbar;
    this.tvMoiBirthDate = tvMoiBirthDate;
  }

  @NonNull
  public static ActivityMoiFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiFormBinding>inflateInternal(inflater, R.layout.activity_moi_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiFormBinding>inflateInternal(inflater, R.layout.activity_moi_form, null, false, component);
  }

  public static ActivityMoiFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiFormBinding)bind(component, view, R.layout.activity_moi_form);
  }
}
