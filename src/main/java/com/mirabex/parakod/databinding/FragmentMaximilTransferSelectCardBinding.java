package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for fragment_maximil_transfer_select_card. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class FragmentMaximilTransferSelectCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cardsRecyclerView;

  @NonNull
  public final HeaderInfoLayoutKartBasvurBinding headerInfoLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton selectButton;

  protected FragmentMaximilTransferSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView cardsRecyclerView,
      HeaderInfoLayoutKartBasvurBinding headerInfoLayout,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecyclerView = cardsRecyclerView;
    this.headerInfoLayout = headerInfoLayout;
    this.selectButton = selectButton;
  }

  @NonNull
  public static FragmentMaximilTransferSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaximilTransferSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaximilTransferSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximilTransferSelectCardBinding>inflateInternal(inflater, R.layout.fragment_maximil_transfer_select_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaximilTransferSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaximilTransferSelectCardBinding>inflateInternal(inflater, R.layout.fragment_maximil_transfer_select_card, null, false, component);
  }

  public static FragmentMaximilTransferSelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaximilTransferSelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaximilTransferSelectCardBinding)bind(component, view, R.layout.fragment_maximil_transfer_select_card);
  }
}
