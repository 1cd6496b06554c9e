package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions;
import com.mirabex.hub.ui.components.TitleTextComponent;

/**
 * Data binding base for the activity_moi_cccard_attributes_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiCccardAttributesStep2Binding extends ViewDataBinding {
  @NonNull
  public final TitleTextComponent a;

  @NonNull
  public final MaksimumRoundedButton b;

  @NonNull
  public final TitleTextComponent c;

  @NonNull
  public final TitleTextComponent d;

  @NonNull
  public final TitleTextComponent e;

  @NonNull
  public final CheckBox f;

  @NonNull
  public final CheckBox g;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final TwoOptions n;

  @NonNull
  public final TwoOptions o;

  @NonNull
  public final TwoOptions p;

  @NonNull
  public final TwoOptions q;

  @NonNull
  public final ToolbarPhStepsBagisBinding r;

  @NonNull
  public final MaksimumTextView s;

  @NonNull
  public final MaksimumTextView w;

  protected ActivityMoiCccardAttributesStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, TitleTextComponent a, MaksimumRoundedButton b, TitleTextComponent c, TitleTextComponent d, TitleTextComponent e, CheckBox f, CheckBox g, View j, View k, TwoOptions n, TwoOptions o, TwoOptions p, TwoOptions q, ToolbarPhStepsBagisBinding r, MaksimumTextView s, MaksimumTextView w) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.j = j;
    this.k = k;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.w = w;
  }

  @NonNull
  public static ActivityMoiCccardAttributesStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiCccardAttributesStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiCccardAttributesStep2Binding>inflateInternal(inflater, R.layout.activity_moi_cccard_attributes_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiCccardAttributesStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiCccardAttributesStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiCccardAttributesStep2Binding>inflateInternal(inflater, R.layout.activity_moi_cccard_attributes_step2, null, false, component);
  }

  public static ActivityMoiCccardAttributesStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiCccardAttributesStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiCccardAttributesStep2Binding)bind(component, view, R.layout.activity_moi_cccard_attributes_step2);
  }
}
