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
 * Data binding base for the activity_f_h_vodafone_step3 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFHVodafoneStep3Binding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final ToolbarStepsHelpBinding e;

  protected ActivityFHVodafoneStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, View a, LinearLayout c, ToolbarStepsHelpBinding e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.e = e;
  }

  @NonNull
  public static ActivityFHVodafoneStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFHVodafoneStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFHVodafoneStep3Binding>inflateInternal(inflater, R.layout.activity_f_h_vodafone_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFHVodafoneStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFHVodafoneStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFHVodafoneStep3Binding>inflateInternal(inflater, R.layout.activity_f_h_vodafone_step3, null, false, component);
  }

  public static ActivityFHVodafoneStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFHVodafoneStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFHVodafoneStep3Binding)bind(component, view, R.layout.activity_f_h_vodafone_step3);
  }
}
