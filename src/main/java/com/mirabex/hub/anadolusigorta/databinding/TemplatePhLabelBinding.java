package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the template_ph_label layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class TemplatePhLabelBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView tvText1;

  @NonNull
  public final MaksimumTextView tvText2;

  protected TemplatePhLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView tvText1, MaksimumTextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @NonNull
  public static TemplatePhLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePhLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePhLabelBinding>inflateInternal(inflater, R.layout.template_ph_label, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePhLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePhLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplatePhLabelBinding>inflateInternal(inflater, R.layout.template_ph_label, null, false, component);
  }

  public static TemplatePhLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePhLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (TemplatePhLabelBinding)bind(component, view, R.layout.template_ph_label);
  }
}
