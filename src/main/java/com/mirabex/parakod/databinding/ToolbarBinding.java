package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaksimumRoundedButton btnBack;

  @NonNull
  public final Toolbar customToolBar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final MaksimumTextView toolbarTitle;

  @NonNull
  public final MaksimumRoundedButton toolbarWatchBackButton;

  @NonNull
  public final MaksimumTextView tvTitle;

  @NonNull
  public final MaksimumTextView txtTitle;

  private ToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull MaksimumRoundedButton btnBack,
      @NonNull Toolbar customToolBar,
      @NonNull ImageView imgClose,
      @NonNull ImageView ivFaq,
      @NonNull MaksimumTextView toolbarTitle,
      @NonNull MaksimumRoundedButton toolbarWatchBackButton,
      @NonNull MaksimumTextView tvTitle,
      @NonNull MaksimumTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.customToolBar = customToolBar;
    this.imgClose = imgClose;
    this.ivFaq = ivFaq;
    this.toolbarTitle = toolbarTitle;
    this.toolbarWatchBackButton = toolbarWatchBackButton;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      MaksimumRoundedButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.customToolBar;
      Toolbar customToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customToolBar == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MaksimumTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarWatchBackButton;
      MaksimumRoundedButton toolbarWatchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWatchBackButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaksimumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaksimumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) rootView, btnBack, customToolBar, imgClose, ivFaq, toolbarTitle, toolbarWatchBackButton, tvTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
