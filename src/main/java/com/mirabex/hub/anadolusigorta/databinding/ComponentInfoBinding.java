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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the component_info layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ComponentInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final MaksimumTextView titleTextView;

  @NonNull
  public final MaksimumTextView tvInfoText;

  protected ComponentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, MaksimumTextView titleTextView, MaksimumTextView tvInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.titleTextView = titleTextView;
    this.tvInfoText = tvInfoText;
  }

  @NonNull
  public static ComponentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentInfoBinding>inflateInternal(inflater, R.layout.component_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentInfoBinding>inflateInternal(inflater, R.layout.component_info, null, false, component);
  }

  public static ComponentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ComponentInfoBinding)bind(component, view, R.layout.component_info);
  }
}
