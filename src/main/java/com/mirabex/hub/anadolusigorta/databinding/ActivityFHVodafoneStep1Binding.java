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
 * Data binding base for the activity_f_h_vodafone_step1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFHVodafoneStep1Binding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;

  @NonNull
  public final ToolbarItemListBinding header;

  @NonNull
  public final View nextButton;

  protected ActivityFHVodafoneStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, View cancelButton, ToolbarItemListBinding header, View nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.header = header;
    this.nextButton = nextButton;
  }

  @NonNull
  public static ActivityFHVodafoneStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFHVodafoneStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFHVodafoneStep1Binding>inflateInternal(inflater, R.layout.activity_f_h_vodafone_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFHVodafoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFHVodafoneStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFHVodafoneStep1Binding>inflateInternal(inflater, R.layout.activity_f_h_vodafone_step1, null, false, component);
  }

  public static ActivityFHVodafoneStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFHVodafoneStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFHVodafoneStep1Binding)bind(component, view, R.layout.activity_f_h_vodafone_step1);
  }
}
