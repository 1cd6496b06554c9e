package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the component_two_options layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ComponentTwoOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final CheckBox rbLeft;

  @NonNull
  public final CheckBox rbRight;

  @NonNull
  public final MaksimumTextView tvLeft;

  @NonNull
  public final MaksimumTextView tvRight;

  @NonNull
  public final MaksimumTextView tvTwoOption;

  protected ComponentTwoOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutLeft, LinearLayout layoutRight, CheckBox rbLeft, CheckBox rbRight, MaksimumTextView tvLeft, MaksimumTextView tvRight, MaksimumTextView tvTwoOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTwoOption = tvTwoOption;
  }

  @NonNull
  public static ComponentTwoOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTwoOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTwoOptionsBinding>inflateInternal(inflater, R.layout.component_two_options, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTwoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTwoOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentTwoOptionsBinding>inflateInternal(inflater, R.layout.component_two_options, null, false, component);
  }

  public static ComponentTwoOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTwoOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ComponentTwoOptionsBinding)bind(component, view, R.layout.component_two_options);
  }
}
