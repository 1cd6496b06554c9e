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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_ph_cards layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityPhCardsBinding extends ViewDataBinding {
  @NonNull
  public final View headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaksimumTextView tvAmount;

  @NonNull
  public final MaksimumTextView tvBanner;

  protected ActivityPhCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerLayout, RecyclerView recyclerView, MaksimumTextView tvAmount, MaksimumTextView tvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvBanner = tvBanner;
  }

  @NonNull
  public static ActivityPhCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhCardsBinding>inflateInternal(inflater, R.layout.activity_ph_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhCardsBinding>inflateInternal(inflater, R.layout.activity_ph_cards, null, false, component);
  }

  public static ActivityPhCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityPhCardsBinding)bind(component, view, R.layout.activity_ph_cards);
  }
}
