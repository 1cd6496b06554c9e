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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the template_ph_agreement layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class TemplatePhAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final MaksimumTextView tvContract;

  protected TemplatePhAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, MaksimumTextView tvContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.tvContract = tvContract;
  }

  @NonNull
  public static TemplatePhAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePhAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePhAgreementBinding>inflateInternal(inflater, R.layout.template_ph_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePhAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePhAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplatePhAgreementBinding>inflateInternal(inflater, R.layout.template_ph_agreement, null, false, component);
  }

  public static TemplatePhAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePhAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (TemplatePhAgreementBinding)bind(component, view, R.layout.template_ph_agreement);
  }
}
