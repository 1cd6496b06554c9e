package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_yurt_disi_seyahat_step4 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityYurtDisiSeyahatStep4Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton a;

  @NonNull
  public final ToolbarStepsHelpBinding c;

  @NonNull
  public final IncludeSelectCardContainerBinding e;

  @NonNull
  public final IncludeSelectInstallmentBinding f;

  protected ActivityYurtDisiSeyahatStep4Binding(Object _bindingComponent, View _root, int _localFieldCount, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton a, ToolbarStepsHelpBinding c, IncludeSelectCardContainerBinding e, IncludeSelectInstallmentBinding f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.e = e;
    this.f = f;
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep4Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep4Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step4, null, false, component);
  }

  public static ActivityYurtDisiSeyahatStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYurtDisiSeyahatStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityYurtDisiSeyahatStep4Binding)bind(component, view, R.layout.activity_yurt_disi_seyahat_step4);
  }
}
