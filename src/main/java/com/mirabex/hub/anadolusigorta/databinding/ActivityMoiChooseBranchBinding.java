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
import com.mirabex.hub.ui.components.DownArrowSelectComponent;

/**
 * Data binding base for the activity_moi_choose_branch layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiChooseBranchBinding extends ViewDataBinding {
  @NonNull
  public final DownArrowSelectComponent branchLL;

  @NonNull
  public final DownArrowSelectComponent cityLL;

  @NonNull
  public final CheckBox copyFromGASCheckCB;

  @NonNull
  public final CheckBox dialogCenterCheckCB;

  @NonNull
  public final MaksimumRoundedButton nextTV;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  @NonNull
  public final DownArrowSelectComponent townLL;

  protected ActivityMoiChooseBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, DownArrowSelectComponent branchLL, DownArrowSelectComponent cityLL, CheckBox copyFromGASCheckCB, CheckBox dialogCenterCheckCB, MaksimumRoundedButton nextTV, ToolbarPhStepsBagisBinding toolbar, DownArrowSelectComponent townLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchLL = branchLL;
    this.cityLL = cityLL;
    this.copyFromGASCheckCB = copyFromGASCheckCB;
    this.dialogCenterCheckCB = dialogCenterCheckCB;
    this.nextTV = nextTV;
    this.toolbar = toolbar;
    this.townLL = townLL;
  }

  @NonNull
  public static ActivityMoiChooseBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiChooseBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiChooseBranchBinding>inflateInternal(inflater, R.layout.activity_moi_choose_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiChooseBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiChooseBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiChooseBranchBinding>inflateInternal(inflater, R.layout.activity_moi_choose_branch, null, false, component);
  }

  public static ActivityMoiChooseBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiChooseBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiChooseBranchBinding)bind(component, view, R.layout.activity_moi_choose_branch);
  }
}
