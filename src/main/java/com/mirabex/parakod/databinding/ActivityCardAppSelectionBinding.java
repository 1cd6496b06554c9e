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
 * Abstract binding for activity_card_app_selection. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCardAppSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton continueButton;

  @NonNull
  public final android.widget.LinearLayout dotsLayout;

  @NonNull
  public final HeaderInfoLayoutNoMarginBinding header;

  @NonNull
  public final ToolBarPinkWithDarkPinkHelpBinding toolbar;

  @NonNull
  public final android.view.View value;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityCardAppSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton continueButton,
      android.widget.LinearLayout dotsLayout,
      HeaderInfoLayoutNoMarginBinding header,
      ToolBarPinkWithDarkPinkHelpBinding toolbar,
      android.view.View value,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.dotsLayout = dotsLayout;
    this.header = header;
    this.toolbar = toolbar;
    this.value = value;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCardAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardAppSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAppSelectionBinding>inflateInternal(inflater, R.layout.activity_card_app_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardAppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAppSelectionBinding>inflateInternal(inflater, R.layout.activity_card_app_selection, null, false, component);
  }

  public static ActivityCardAppSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardAppSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardAppSelectionBinding)bind(component, view, R.layout.activity_card_app_selection);
  }
}
