package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;

public final class GroupsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupISzan;

  @NonNull
  public final RecyclerView groupPriceSilderList;

  @NonNull
  public final RecyclerView groupQuickTransactions;

  private GroupsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupISzan,
      @NonNull RecyclerView groupPriceSilderList,
      @NonNull RecyclerView groupQuickTransactions) {
    this.rootView = rootView;
    this.groupISzan = groupISzan;
    this.groupPriceSilderList = groupPriceSilderList;
    this.groupQuickTransactions = groupQuickTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groups_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupISzan;
      RecyclerView groupISzan = ViewBindings.findChildViewById(rootView, id);
      if (groupISzan == null) {
        break missingId;
      }

      id = R.id.groupPriceSilderList;
      RecyclerView groupPriceSilderList = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceSilderList == null) {
        break missingId;
      }

      id = R.id.groupQuickTransactions;
      RecyclerView groupQuickTransactions = ViewBindings.findChildViewById(rootView, id);
      if (groupQuickTransactions == null) {
        break missingId;
      }

      return new GroupsLayoutBinding((LinearLayout) rootView, groupISzan, groupPriceSilderList, groupQuickTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
