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
 * Data binding base for the fragment_uni_pays_step3 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class FragmentUniPaysStep3Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnUni;

  @NonNull
  public final ToolbarPhStepsBagisBinding header;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentUniPaysStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnUni, ToolbarPhStepsBagisBinding header, LinearLayout llMain, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUni = btnUni;
    this.header = header;
    this.llMain = llMain;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentUniPaysStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniPaysStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniPaysStep3Binding>inflateInternal(inflater, R.layout.fragment_uni_pays_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUniPaysStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniPaysStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniPaysStep3Binding>inflateInternal(inflater, R.layout.fragment_uni_pays_step3, null, false, component);
  }

  public static FragmentUniPaysStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniPaysStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (FragmentUniPaysStep3Binding)bind(component, view, R.layout.fragment_uni_pays_step3);
  }
}
