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
 * Data binding base for the template_ph_group_label layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class TemplatePhGroupLabelBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView tvText1;

  protected TemplatePhGroupLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText1 = tvText1;
  }

  @NonNull
  public static TemplatePhGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePhGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePhGroupLabelBinding>inflateInternal(inflater, R.layout.template_ph_group_label, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePhGroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePhGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplatePhGroupLabelBinding>inflateInternal(inflater, R.layout.template_ph_group_label, null, false, component);
  }

  public static TemplatePhGroupLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePhGroupLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (TemplatePhGroupLabelBinding)bind(component, view, R.layout.template_ph_group_label);
  }
}
