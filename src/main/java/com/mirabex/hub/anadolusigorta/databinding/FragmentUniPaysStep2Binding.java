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
 * Data binding base for the fragment_uni_pays_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class FragmentUniPaysStep2Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnUni;

  @NonNull
  public final ToolbarPhStepsBagisBinding includeBottom;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentUniPaysStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnUni, ToolbarPhStepsBagisBinding includeBottom, LinearLayout llMain, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUni = btnUni;
    this.includeBottom = includeBottom;
    this.llMain = llMain;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentUniPaysStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniPaysStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniPaysStep2Binding>inflateInternal(inflater, R.layout.fragment_uni_pays_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUniPaysStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniPaysStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniPaysStep2Binding>inflateInternal(inflater, R.layout.fragment_uni_pays_step2, null, false, component);
  }

  public static FragmentUniPaysStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniPaysStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (FragmentUniPaysStep2Binding)bind(component, view, R.layout.fragment_uni_pays_step2);
  }
}
