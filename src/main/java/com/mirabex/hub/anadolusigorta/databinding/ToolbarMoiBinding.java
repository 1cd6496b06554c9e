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
 * Data binding base for the toolbar_moi layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ToolbarMoiBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;

  @NonNull
  public final MaksimumTextView subtitleText;

  @NonNull
  public final MaksimumTextView titleText;

  protected ToolbarMoiBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, MaksimumTextView subtitleText, MaksimumTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ToolbarMoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMoiBinding>inflateInternal(inflater, R.layout.toolbar_moi, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMoiBinding>inflateInternal(inflater, R.layout.toolbar_moi, null, false, component);
  }

  public static ToolbarMoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ToolbarMoiBinding)bind(component, view, R.layout.toolbar_moi);
  }
}
