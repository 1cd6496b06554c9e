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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_f_h_vodafone_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFHVodafoneStep2Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnVodafone;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final com.mirabex.parakod.databinding.HeaderIncludeBinding headerBar;

  protected ActivityFHVodafoneStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnVodafone, LinearLayout container, com.mirabex.parakod.databinding.HeaderIncludeBinding headerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVodafone = btnVodafone;
    this.container = container;
    this.headerBar = headerBar;
  }

  @NonNull
  public static ActivityFHVodafoneStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFHVodafoneStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFHVodafoneStep2Binding>inflateInternal(inflater, R.layout.activity_f_h_vodafone_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFHVodafoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFHVodafoneStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFHVodafoneStep2Binding>inflateInternal(inflater, R.layout.activity_f_h_vodafone_step2, null, false, component);
  }

  public static ActivityFHVodafoneStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFHVodafoneStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFHVodafoneStep2Binding)bind(component, view, R.layout.activity_f_h_vodafone_step2);
  }
}
