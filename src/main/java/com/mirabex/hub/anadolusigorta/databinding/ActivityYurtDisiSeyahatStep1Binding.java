package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_yurt_disi_seyahat_step1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityYurtDisiSeyahatStep1Binding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final ToolbarStepsBinding e;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final MaksimumTextView j;

  @NonNull
  public final MaksimumTextView l;

  @NonNull
  public final MaksimumTextView n;

  @NonNull
  public final MaksimumTextView p;

  @NonNull
  public final MaksimumTextView r;

  @NonNull
  public final MaksimumTextView t;

  protected ActivityYurtDisiSeyahatStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, View c, View d, ToolbarStepsBinding e, LinearLayout h, MaksimumTextView j, MaksimumTextView l, MaksimumTextView n, MaksimumTextView p, MaksimumTextView r, MaksimumTextView t) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.h = h;
    this.j = j;
    this.l = l;
    this.n = n;
    this.p = p;
    this.r = r;
    this.t = t;
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep1Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep1Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step1, null, false, component);
  }

  public static ActivityYurtDisiSeyahatStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYurtDisiSeyahatStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityYurtDisiSeyahatStep1Binding)bind(component, view, R.layout.activity_yurt_disi_seyahat_step1);
  }
}
