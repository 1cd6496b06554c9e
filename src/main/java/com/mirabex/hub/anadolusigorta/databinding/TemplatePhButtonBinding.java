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
 * Data binding base for the template_ph_button layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class TemplatePhButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView tvButton;

  protected TemplatePhButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButton = tvButton;
  }

  @NonNull
  public static TemplatePhButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePhButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePhButtonBinding>inflateInternal(inflater, R.layout.template_ph_button, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePhButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePhButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TemplatePhButtonBinding>inflateInternal(inflater, R.layout.template_ph_button, null, false, component);
  }

  public static TemplatePhButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePhButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (TemplatePhButtonBinding)bind(component, view, R.layout.template_ph_button);
  }
}
