package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_ucusum_guvende_step3 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityUcusumGuvendeStep3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarStepsBinding stepsToolbar;

  protected ActivityUcusumGuvendeStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, ToolbarStepsBinding stepsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.stepsToolbar = stepsToolbar;
  }

  @NonNull
  public static ActivityUcusumGuvendeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep3Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUcusumGuvendeStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep3Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step3, null, false, component);
  }

  public static ActivityUcusumGuvendeStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUcusumGuvendeStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityUcusumGuvendeStep3Binding)bind(component, view, R.layout.activity_ucusum_guvende_step3);
  }
}
