package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_app_logo_selection layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityAppLogoSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton continueButton;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ToolbarMoiBinding header;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityAppLogoSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton continueButton, LinearLayout dotsLayout, ToolbarMoiBinding header, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.dotsLayout = dotsLayout;
    this.header = header;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAppLogoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppLogoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppLogoSelectionBinding>inflateInternal(inflater, R.layout.activity_app_logo_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppLogoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppLogoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppLogoSelectionBinding>inflateInternal(inflater, R.layout.activity_app_logo_selection, null, false, component);
  }

  public static ActivityAppLogoSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppLogoSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityAppLogoSelectionBinding)bind(component, view, R.layout.activity_app_logo_selection);
  }
}
