package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_sgk_home layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivitySgkHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout componentContainer;

  @NonNull
  public final ToolbarItemListBinding toolbar;

  protected ActivitySgkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout componentContainer, ToolbarItemListBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentContainer = componentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySgkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySgkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySgkHomeBinding>inflateInternal(inflater, R.layout.activity_sgk_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySgkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySgkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySgkHomeBinding>inflateInternal(inflater, R.layout.activity_sgk_home, null, false, component);
  }

  public static ActivitySgkHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySgkHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivitySgkHomeBinding)bind(component, view, R.layout.activity_sgk_home);
  }
}
