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

/**
 * Data binding base for the activity_bkmqr_cards layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityBkmqrCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  protected ActivityBkmqrCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCards, ToolbarPhStepsBagisBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCards = rvCards;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBkmqrCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmqrCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmqrCardsBinding>inflateInternal(inflater, R.layout.activity_bkmqr_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBkmqrCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmqrCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmqrCardsBinding>inflateInternal(inflater, R.layout.activity_bkmqr_cards, null, false, component);
  }

  public static ActivityBkmqrCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBkmqrCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityBkmqrCardsBinding)bind(component, view, R.layout.activity_bkmqr_cards);
  }
}
