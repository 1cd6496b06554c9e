package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_yurt_disi_seyahat_step3 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityYurtDisiSeyahatStep3Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnNext;

  @NonNull
  public final RecyclerView rcProposal;

  @NonNull
  public final ToolbarStepsBinding viewToolbar;

  protected ActivityYurtDisiSeyahatStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnNext, RecyclerView rcProposal, ToolbarStepsBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rcProposal = rcProposal;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep3Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYurtDisiSeyahatStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYurtDisiSeyahatStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYurtDisiSeyahatStep3Binding>inflateInternal(inflater, R.layout.activity_yurt_disi_seyahat_step3, null, false, component);
  }

  public static ActivityYurtDisiSeyahatStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYurtDisiSeyahatStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityYurtDisiSeyahatStep3Binding)bind(component, view, R.layout.activity_yurt_disi_seyahat_step3);
  }
}
