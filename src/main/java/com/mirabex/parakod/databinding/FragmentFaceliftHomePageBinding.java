package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;

public abstract class FragmentFaceliftHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AilemPagerBinding ailemPager;

  @NonNull
  public final GroupsLayoutBinding groupsLayout;

  @NonNull
  public final HarcamaPagerBinding harcamaPager;

  @NonNull
  public final RecyclerView rvPrimaryCards;

  @NonNull
  public final RecyclerView rvSecondaryCards;

  @NonNull
  public final SahisCampaignPagerBinding sahisCampaignPager;

  @NonNull
  public final NestedScrollView scrollViewHomeRoot;

  @NonNull
  public final SearchLayoutBinding searchLayout;

  protected FragmentFaceliftHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AilemPagerBinding ailemPager,
      GroupsLayoutBinding groupsLayout,
      HarcamaPagerBinding harcamaPager,
      RecyclerView rvPrimaryCards,
      RecyclerView rvSecondaryCards,
      SahisCampaignPagerBinding sahisCampaignPager,
      NestedScrollView scrollViewHomeRoot,
      SearchLayoutBinding searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ailemPager = ailemPager;
    this.groupsLayout = groupsLayout;
    this.harcamaPager = harcamaPager;
    this.rvPrimaryCards = rvPrimaryCards;
    this.rvSecondaryCards = rvSecondaryCards;
    this.sahisCampaignPager = sahisCampaignPager;
    this.scrollViewHomeRoot = scrollViewHomeRoot;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentFaceliftHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceliftHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceliftHomePageBinding>inflateInternal(inflater, R.layout.fragment_facelift_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceliftHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceliftHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceliftHomePageBinding>inflateInternal(inflater, R.layout.fragment_facelift_home_page, null, false, component);
  }

  public static FragmentFaceliftHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceliftHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaceliftHomePageBinding)bind(component, view, R.layout.fragment_facelift_home_page);
  }
}
