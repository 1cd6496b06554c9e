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
 * Data binding base for the component_title_text layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ComponentTitleTextBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView tvTextBottom;

  @NonNull
  public final MaksimumTextView tvTextTop;

  protected ComponentTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView tvTextBottom, MaksimumTextView tvTextTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTextBottom = tvTextBottom;
    this.tvTextTop = tvTextTop;
  }

  @NonNull
  public static ComponentTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTitleTextBinding>inflateInternal(inflater, R.layout.component_title_text, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentTitleTextBinding>inflateInternal(inflater, R.layout.component_title_text, null, false, component);
  }

  public static ComponentTitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ComponentTitleTextBinding)bind(component, view, R.layout.component_title_text);
  }
}
