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
 * Data binding base for the activity_f_h_vodafone_step4 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFHVodafoneStep4Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final LinearLayout componentContainer;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  protected ActivityFHVodafoneStep4Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, LinearLayout componentContainer, ToolbarPhStepsBagisBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.componentContainer = componentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFHVodafoneStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFHVodafoneStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFHVodafoneStep4Binding>inflateInternal(inflater, R.layout.activity_f_h_vodafone_step4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFHVodafoneStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFHVodafoneStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFHVodafoneStep4Binding>inflateInternal(inflater, R.layout.activity_f_h_vodafone_step4, null, false, component);
  }

  public static ActivityFHVodafoneStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFHVodafoneStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFHVodafoneStep4Binding)bind(component, view, R.layout.activity_f_h_vodafone_step4);
  }
}
