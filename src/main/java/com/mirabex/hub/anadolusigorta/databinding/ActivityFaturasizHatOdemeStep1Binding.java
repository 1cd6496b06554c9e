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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_faturasiz_hat_odeme_step_1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFaturasizHatOdemeStep1Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDevam;

  @NonNull
  public final LinearLayout components;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  @NonNull
  public final MaksimumTextView tvTitle;

  protected ActivityFaturasizHatOdemeStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnDevam, LinearLayout components, ToolbarPhStepsBagisBinding toolbar, MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevam = btnDevam;
    this.components = components;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFaturasizHatOdemeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeStep1Binding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaturasizHatOdemeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeStep1Binding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_step_1, null, false, component);
  }

  public static ActivityFaturasizHatOdemeStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaturasizHatOdemeStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFaturasizHatOdemeStep1Binding)bind(component, view, R.layout.activity_faturasiz_hat_odeme_step_1);
  }
}
