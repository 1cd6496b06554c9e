package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for activity_generic_onboarding. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityGenericOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout dotsLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton primaryButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton secondaryButton;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityGenericOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton primaryButton,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton secondaryButton,
      ToolBarBinding toolbarLayout,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.LinearLayout dotsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
    this.dotsLayout = dotsLayout;
  }

  @NonNull
  public static ActivityGenericOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenericOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericOnboardingBinding>inflateInternal(inflater, R.layout.activity_generic_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGenericOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericOnboardingBinding>inflateInternal(inflater, R.layout.activity_generic_onboarding, null, false, component);
  }

  public static ActivityGenericOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenericOnboardingBinding)bind(component, view, R.layout.activity_generic_onboarding);
  }
}
