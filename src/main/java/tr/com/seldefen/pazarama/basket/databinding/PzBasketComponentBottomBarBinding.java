/*
 * Holds typed references to the views of the pz_basket_component_bottom_bar layout, whose root is
 * a CoordinatorLayout. Both inflate methods inflate that layout and hand its root to bind. bind
 * finds each required child by id and then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. Callers reach the views through
 * the public final fields and the root through getRoot. Nothing is looked up again after
 * construction, so the fields keep pointing at the views found during bind.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.components.PzPriceView;

public final class PzBasketComponentBottomBarBinding implements ViewBinding {
  /**
   * Same object that expandableContainer holds, because bind takes both from the one root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton bePlus;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final View dim;

  /**
   * Not found by id: bind casts the root itself into this field, so it is always the same
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout expandableContainer;

  @NonNull
  public final LinearLayoutCompat expandableContent;

  @NonNull
  public final CoordinatorLayout expandableCoordinator;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageButton itemBasketBottomExpand;

  @NonNull
  public final PzPriceView itemBasketBottomPrice;

  @NonNull
  public final MaterialButton itemBasketConfirmBasket;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout plusInfoCl;

  @NonNull
  public final MaterialTextView plusText;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout stickyBottom;

  @NonNull
  public final MaterialTextView tvTotalPriceText;

  /**
   * Private, so bind is the only way in; it passes views that are already checked non-null, and
   * this constructor only stores them.
   */
  private PzBasketComponentBottomBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton bePlus, @NonNull FrameLayout content, @NonNull View dim,
      @NonNull CoordinatorLayout expandableContainer, @NonNull LinearLayoutCompat expandableContent,
      @NonNull CoordinatorLayout expandableCoordinator, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageButton itemBasketBottomExpand,
      @NonNull PzPriceView itemBasketBottomPrice,
      @NonNull MaterialButton itemBasketConfirmBasket, @NonNull RecyclerView list,
      @NonNull ConstraintLayout plusInfoCl, @NonNull MaterialTextView plusText,
      @NonNull View separator, @NonNull ConstraintLayout stickyBottom,
      @NonNull MaterialTextView tvTotalPriceText) {
    this.rootView = rootView;
    this.bePlus = bePlus;
    this.content = content;
    this.dim = dim;
    this.expandableContainer = expandableContainer;
    this.expandableContent = expandableContent;
    this.expandableCoordinator = expandableCoordinator;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.itemBasketBottomExpand = itemBasketBottomExpand;
    this.itemBasketBottomPrice = itemBasketBottomPrice;
    this.itemBasketConfirmBasket = itemBasketConfirmBasket;
    this.list = list;
    this.plusInfoCl = plusInfoCl;
    this.plusText = plusText;
    this.separator = separator;
    this.stickyBottom = stickyBottom;
    this.tvTotalPriceText = tvTotalPriceText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketComponentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root and attaches nothing;
    // the caller places the view in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketComponentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given. The parent only lets the inflater build
    // matching layout params, and the attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.pz_basket_component_bottom_bar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketComponentBottomBarBinding bind(@NonNull View rootView) {
    // Holds the resource id being checked. A failed lookup leaves the block with id still set to
    // that id, and the error message after the block uses it.
    int id;
    // Each lookup breaks out of this labelled block on its first null, so only the first missing
    // view in this order is reported. For example, if bePlus is found but content is absent, id
    // stays R.id.content and the exception names content.
    missingId: {
      id = R.id.bePlus;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id; the result is assigned to the declared type.
      MaterialButton bePlus = ViewBindings.findChildViewById(rootView, id);
      if (bePlus == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a CoordinatorLayout. It runs
      // after the first three lookups, so a missing bePlus, content or dim is reported first.
      CoordinatorLayout expandableContainer = (CoordinatorLayout) rootView;

      id = R.id.expandable_content;
      LinearLayoutCompat expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.expandable_coordinator;
      CoordinatorLayout expandableCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (expandableCoordinator == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.item_basket_bottom_expand;
      AppCompatImageButton itemBasketBottomExpand = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketBottomExpand == null) {
        break missingId;
      }

      id = R.id.item_basket_bottom_price;
      PzPriceView itemBasketBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketBottomPrice == null) {
        break missingId;
      }

      id = R.id.item_basket_confirm_basket;
      MaterialButton itemBasketConfirmBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketConfirmBasket == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.plusInfoCl;
      ConstraintLayout plusInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (plusInfoCl == null) {
        break missingId;
      }

      id = R.id.plusText;
      MaterialTextView plusText = ViewBindings.findChildViewById(rootView, id);
      if (plusText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sticky_bottom;
      ConstraintLayout stickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottom == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceText;
      MaterialTextView tvTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null. The
      // root is passed twice, once as rootView and once as expandableContainer.
      return new PzBasketComponentBottomBarBinding((CoordinatorLayout) rootView, bePlus, content,
          dim, expandableContainer, expandableContent, expandableCoordinator, guidelineCenter,
          guidelineEnd, guidelineTop, itemBasketBottomExpand, itemBasketBottomPrice,
          itemBasketConfirmBasket, list, plusInfoCl, plusText, separator, stickyBottom,
          tvTotalPriceText);
    }
    // getResourceName turns the failing id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
