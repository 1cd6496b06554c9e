/*
 * Declares the typed view fields and the featuredComment variable for the product detail rating
 * content layout under the data binding framework. The class is abstract: a concrete subclass
 * implements setFeaturedComment, while this class holds the view references and exposes the
 * variable through getFeaturedComment. Every inflate and bind entry point ends in a
 * ViewDataBinding method keyed by the same layout resource. Each one passes either a component
 * supplied by the caller or the default component from DataBindingUtil.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ExpandableTextView;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductCommentsUIModel;

/**
 * Abstract, so instances come only from the inflate and bind factories, which ask ViewDataBinding
 * to create the concrete subclass for this layout.
 */
public abstract class PzProductDetailLayoutRatingContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allCommentsLabel;

  @NonNull
  public final ConstraintLayout allCommentsView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialTextView boughtToProductLabel;

  @NonNull
  public final ConstraintLayout buyStatusLabel;

  @NonNull
  public final ConstraintLayout continueTab;

  @NonNull
  public final MaterialTextView dateLabel;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final MaterialTextView featuredCommentLabel;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView likeLabel;

  @NonNull
  public final ConstraintLayout likeView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialTextView readMoreLabel;

  @NonNull
  public final MaterialTextView sellerNameLabel;

  @Bindable
  protected ProductCommentsUIModel mFeaturedComment;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments are stored as given, with no null checks.
   */
  public PzProductDetailLayoutRatingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView allCommentsLabel, ConstraintLayout allCommentsView,
      Barrier barrier2, MaterialTextView boughtToProductLabel, ConstraintLayout buyStatusLabel,
      ConstraintLayout continueTab, MaterialTextView dateLabel, ExpandableTextView expandTextView,
      MaterialTextView featuredCommentLabel, Flow flow, AppCompatImageView image,
      AppCompatImageView imageView, MaterialTextView likeLabel, ConstraintLayout likeView,
      ConstraintLayout parentLayout, AppCompatRatingBar ratingBar, MaterialTextView readMoreLabel,
      MaterialTextView sellerNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCommentsLabel = allCommentsLabel;
    this.allCommentsView = allCommentsView;
    this.barrier2 = barrier2;
    this.boughtToProductLabel = boughtToProductLabel;
    this.buyStatusLabel = buyStatusLabel;
    this.continueTab = continueTab;
    this.dateLabel = dateLabel;
    this.expandTextView = expandTextView;
    this.featuredCommentLabel = featuredCommentLabel;
    this.flow = flow;
    this.image = image;
    this.imageView = imageView;
    this.likeLabel = likeLabel;
    this.likeView = likeView;
    this.parentLayout = parentLayout;
    this.ratingBar = ratingBar;
    this.readMoreLabel = readMoreLabel;
    this.sellerNameLabel = sellerNameLabel;
  }

  /**
   * Abstract, so the concrete subclass decides what a new model, including null, does to the bound
   * views.
   */
  public abstract void setFeaturedComment(@Nullable ProductCommentsUIModel featuredComment);

  @Nullable
  public ProductCommentsUIModel getFeaturedComment() {
    return mFeaturedComment;
  }

  @NonNull
  public static PzProductDetailLayoutRatingContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The overloads without a component all pass DataBindingUtil.getDefaultComponent() into the deprecated forms
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzProductDetailLayoutRatingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailLayoutRatingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot goes straight to the framework, which attaches the view to root itself instead
    // of calling addView afterwards.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_product_detail_layout_rating_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PzProductDetailLayoutRatingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the returned root is detached and its XML layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_product_detail_layout_rating_content, null, false, component);
  }

  /**
   * For a view that already holds this layout, such as one inflated without going through the
   * binding.
   */
  public static PzProductDetailLayoutRatingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailLayoutRatingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected static ViewDataBinding.bind maps the view to its concrete binding class using
    // this layout's ID, and the cast narrows the result to this type.
    return (PzProductDetailLayoutRatingContentBinding)bind(component, view, R.layout.pz_product_detail_layout_rating_content);
  }
}
