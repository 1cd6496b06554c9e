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
 * Data binding base for the include_for_me layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class IncludeForMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvEmail;

  protected IncludeForMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPhone, android.widget.TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static IncludeForMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeForMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeForMeBinding>inflateInternal(inflater, R.layout.include_for_me, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeForMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeForMeBinding>inflateInternal(inflater, R.layout.include_for_me, null, false, component);
  }

  public static IncludeForMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeForMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (IncludeForMeBinding)bind(component, view, R.layout.include_for_me);
  }
}
