package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_main_sigorta_anadolu layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMainSigortaAnadoluBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarMoiBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMainSigortaAnadoluBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ToolbarMoiBinding toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainSigortaAnadoluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSigortaAnadoluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSigortaAnadoluBinding>inflateInternal(inflater, R.layout.activity_main_sigorta_anadolu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSigortaAnadoluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSigortaAnadoluBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSigortaAnadoluBinding>inflateInternal(inflater, R.layout.activity_main_sigorta_anadolu, null, false, component);
  }

  public static ActivityMainSigortaAnadoluBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSigortaAnadoluBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMainSigortaAnadoluBinding)bind(component, view, R.layout.activity_main_sigorta_anadolu);
  }
}
