package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class FragmentCampaignsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final MaksimumTextView categoryText;

  @NonNull
  public final MaksimumRoundedButton clearFilterButton;

  @NonNull
  public final RelativeLayout rlvCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentCampaignsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIcon,
      MaksimumTextView categoryText,
      MaksimumRoundedButton clearFilterButton,
      RelativeLayout rlvCategory,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.categoryText = categoryText;
    this.clearFilterButton = clearFilterButton;
    this.rlvCategory = rlvCategory;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCampaignsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignsHomeBinding>inflateInternal(inflater, R.layout.fragment_campaigns_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignsHomeBinding>inflateInternal(inflater, R.layout.fragment_campaigns_home, null, false, component);
  }

  public static FragmentCampaignsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCampaignsHomeBinding)bind(component, view, R.layout.fragment_campaigns_home);
  }
}
