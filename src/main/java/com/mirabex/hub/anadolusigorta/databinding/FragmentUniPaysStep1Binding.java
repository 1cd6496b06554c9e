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
 * Data binding base for the fragment_uni_pays_step1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class FragmentUniPaysStep1Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnUni;

  @NonNull
  public final ToolbarPhStepsBagisBinding includeHeader;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentUniPaysStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnUni, ToolbarPhStepsBagisBinding includeHeader, LinearLayout llMain, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUni = btnUni;
    this.includeHeader = includeHeader;
    this.llMain = llMain;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentUniPaysStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniPaysStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniPaysStep1Binding>inflateInternal(inflater, R.layout.fragment_uni_pays_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUniPaysStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniPaysStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniPaysStep1Binding>inflateInternal(inflater, R.layout.fragment_uni_pays_step1, null, false, component);
  }

  public static FragmentUniPaysStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniPaysStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (FragmentUniPaysStep1Binding)bind(component, view, R.layout.fragment_uni_pays_step1);
  }
}
