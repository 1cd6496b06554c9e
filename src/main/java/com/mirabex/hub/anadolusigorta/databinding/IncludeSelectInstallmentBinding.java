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
 * Data binding base for the include_select_installment layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class IncludeSelectInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  @NonNull
  public final MaksimumTextView d;

  protected IncludeSelectInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, MaksimumTextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
  }

  @NonNull
  public static IncludeSelectInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectInstallmentBinding>inflateInternal(inflater, R.layout.include_select_installment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSelectInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectInstallmentBinding>inflateInternal(inflater, R.layout.include_select_installment, null, false, component);
  }

  public static IncludeSelectInstallmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSelectInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (IncludeSelectInstallmentBinding)bind(component, view, R.layout.include_select_installment);
  }
}
