package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the ph_activity_ulasimcard_menu layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhActivityUlasimcardMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarSearchBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  protected PhActivityUlasimcardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dotsLayout, RecyclerView recyclerView, ToolbarSearchBinding toolbarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLayout = dotsLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PhActivityUlasimcardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhActivityUlasimcardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhActivityUlasimcardMenuBinding>inflateInternal(inflater, R.layout.ph_activity_ulasimcard_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PhActivityUlasimcardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhActivityUlasimcardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhActivityUlasimcardMenuBinding>inflateInternal(inflater, R.layout.ph_activity_ulasimcard_menu, null, false, component);
  }

  public static PhActivityUlasimcardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhActivityUlasimcardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhActivityUlasimcardMenuBinding)bind(component, view, R.layout.ph_activity_ulasimcard_menu);
  }
}
