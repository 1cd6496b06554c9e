package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_green_card_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityGreenCardStep2Binding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final IncludeSelectCardContainerBinding e;

  @NonNull
  public final IncludeSelectInstallmentBinding f;

  @NonNull
  public final EditText g;

  @NonNull
  public final ToolbarStepsBinding h;

  @NonNull
  public final MaksimumTextView k;

  @NonNull
  public final MaksimumTextView l;

  @NonNull
  public final MaksimumTextView n;

  protected ActivityGreenCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, View c, IncludeSelectCardContainerBinding e, IncludeSelectInstallmentBinding f, EditText g, ToolbarStepsBinding h, MaksimumTextView k, MaksimumTextView l, MaksimumTextView n) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.k = k;
    this.l = l;
    this.n = n;
  }

  @NonNull
  public static ActivityGreenCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenCardStep2Binding>inflateInternal(inflater, R.layout.activity_green_card_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreenCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreenCardStep2Binding>inflateInternal(inflater, R.layout.activity_green_card_step2, null, false, component);
  }

  public static ActivityGreenCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreenCardStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityGreenCardStep2Binding)bind(component, view, R.layout.activity_green_card_step2);
  }
}
