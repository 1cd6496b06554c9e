package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_faturasiz_hat layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFaturasizHatBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnNext;

  @NonNull
  public final ToolbarPhStepsBagisBinding header;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityFaturasizHatBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnNext, ToolbarPhStepsBagisBinding header, ImageView ivProgress, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.header = header;
    this.ivProgress = ivProgress;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFaturasizHatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatBinding>inflateInternal(inflater, R.layout.activity_faturasiz_hat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaturasizHatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatBinding>inflateInternal(inflater, R.layout.activity_faturasiz_hat, null, false, component);
  }

  public static ActivityFaturasizHatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaturasizHatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFaturasizHatBinding)bind(component, view, R.layout.activity_faturasiz_hat);
  }
}
