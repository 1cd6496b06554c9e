package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_yurt_disi_seyahat_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityYurtDisiSeyahatStep2Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnAddPerson;

  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etNameSurname;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final EditText etTckn;

  @NonNull
  public final IncludePersonItemBinding layoutPersons;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  protected ActivityYurtDisiSeyahatStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnAddPerson, MaksimumRoundedButton btnContinue, EditText etMail, EditText etNameSurname, EditText etPhoneNumber, EditText etSurname, EditText etTckn, IncludePersonItemBinding layoutPersons, ToolbarStepsBinding stepsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPerson = btnAddPerson;
    this.btnContinue = btnContinue;
    this.etMail = etMail;
    this.etNameSurname = etNameSurname;
    this.etPhoneNumber = etPhoneNumber;
    this.etSurname = etSurname;
    this.etTckn = etTckn;
    this.layoutPersons = layoutPersons;
    this.stepsToolbar = stepsToolbar;
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep2Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep2Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step2, null, false, component);
  }

  public static ActivityYurtDisiSeyahatStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYurtDisiSeyahatStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityYurtDisiSeyahatStep2Binding)bind(component, view, R.layout.activity_yurt_disi_seyahat_step2);
  }
}
