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
 * Abstract binding for activity_card_app_logo_selection. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCardAppLogoSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApply;

  @NonNull
  public final android.widget.LinearLayout llDots;

  @NonNull
  public final ToolbarPinkWhiteTitleBinding toolbar;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDescription;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityCardAppLogoSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnApply,
      android.widget.LinearLayout llDots,
      ToolbarPinkWhiteTitleBinding toolbar,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDescription,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.llDots = llDots;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCardAppLogoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardAppLogoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAppLogoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAppLogoSelectionBinding>inflateInternal(inflater, R.layout.activity_card_app_logo_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardAppLogoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAppLogoSelectionBinding>inflateInternal(inflater, R.layout.activity_card_app_logo_selection, null, false, component);
  }

  public static ActivityCardAppLogoSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardAppLogoSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardAppLogoSelectionBinding)bind(component, view, R.layout.activity_card_app_logo_selection);
  }
}
