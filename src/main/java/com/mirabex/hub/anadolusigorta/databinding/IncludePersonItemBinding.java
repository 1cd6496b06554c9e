package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the include_person_item layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class IncludePersonItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout personFourContainer;

  @NonNull
  public final ConstraintLayout personOneContainer;

  @NonNull
  public final ConstraintLayout personThreeContainer;

  @NonNull
  public final ConstraintLayout personTwoContainer;

  protected IncludePersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout personFourContainer, ConstraintLayout personOneContainer, ConstraintLayout personThreeContainer, ConstraintLayout personTwoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personFourContainer = personFourContainer;
    this.personOneContainer = personOneContainer;
    this.personThreeContainer = personThreeContainer;
    this.personTwoContainer = personTwoContainer;
  }

  @NonNull
  public static IncludePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePersonItemBinding>inflateInternal(inflater, R.layout.include_person_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludePersonItemBinding>inflateInternal(inflater, R.layout.include_person_item, null, false, component);
  }

  public static IncludePersonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (IncludePersonItemBinding)bind(component, view, R.layout.include_person_item);
  }
}
