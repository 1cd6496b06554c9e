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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the row_moi_branch layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowMoiBranchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBranch;

  @NonNull
  public final MaksimumTextView tvDescription;

  @NonNull
  public final MaksimumTextView tvName;

  protected RowMoiBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbBranch, MaksimumTextView tvDescription, MaksimumTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBranch = cbBranch;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static RowMoiBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoiBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMoiBranchBinding>inflateInternal(inflater, R.layout.row_moi_branch, root, attachToRoot, component);
  }

  @NonNull
  public static RowMoiBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoiBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowMoiBranchBinding>inflateInternal(inflater, R.layout.row_moi_branch, null, false, component);
  }

  public static RowMoiBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMoiBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowMoiBranchBinding)bind(component, view, R.layout.row_moi_branch);
  }
}
