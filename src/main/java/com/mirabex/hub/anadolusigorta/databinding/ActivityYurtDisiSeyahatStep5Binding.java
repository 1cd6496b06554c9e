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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_yurt_disi_seyahat_step5 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityYurtDisiSeyahatStep5Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnOnayla;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  @NonNull
  public final MaksimumTextView tvCardDescription;

  @NonNull
  public final MaksimumTextView tvGrossPremium;

  @NonNull
  public final MaksimumTextView tvInstallment;

  @NonNull
  public final MaksimumTextView tvName;

  @NonNull
  public final MaksimumTextView tvPageNumber;

  @NonNull
  public final MaksimumTextView tvPolicyDates;

  @NonNull
  public final MaksimumTextView tvSurname;

  @NonNull
  public final MaksimumTextView tvTckn;

  protected ActivityYurtDisiSeyahatStep5Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnOnayla, CheckBox cbAgreement, ToolbarStepsBinding stepsToolbar, MaksimumTextView tvCardDescription, MaksimumTextView tvGrossPremium, MaksimumTextView tvInstallment, MaksimumTextView tvName, MaksimumTextView tvPageNumber, MaksimumTextView tvPolicyDates, MaksimumTextView tvSurname, MaksimumTextView tvTckn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnayla = btnOnayla;
    this.cbAgreement = cbAgreement;
    this.stepsToolbar = stepsToolbar;
    this.tvCardDescription = tvCardDescription;
    this.tvGrossPremium = tvGrossPremium;
    this.tvInstallment = tvInstallment;
    this.tvName = tvName;
    this.tvPageNumber = tvPageNumber;
    this.tvPolicyDates = tvPolicyDates;
    this.tvSurname = tvSurname;
    this.tvTckn = tvTckn;
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep5Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep5Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step5, null, false, component);
  }

  public static ActivityYurtDisiSeyahatStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYurtDisiSeyahatStep5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityYurtDisiSeyahatStep5Binding)bind(component, view, R.layout.activity_yurt_disi_seyahat_step5);
  }
}
