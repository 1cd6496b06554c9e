/*
 * Binds the swipeable search-history row, whose root is a SwipeLayout. The root holds a barrier, a
 * delete label, an icon button, an image, title and subtitle texts, and an inner ConstraintLayout.
 * inflate creates the tree and always defers to bind, which looks up each child by id in a fixed
 * order and throws on the first one that is absent. The root is exposed twice, through getRoot and
 * through itemBasketSwipeContainer. Both are the same SwipeLayout object, so anything done through
 * either field acts on one view.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.search.R;

public final class PzSearchItemSearchHistoryItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final SwipeLayout rootView;

  @androidx.annotation.NonNull
  public final Barrier barrier;

  @androidx.annotation.NonNull
  public final MaterialTextView delete;

  /**
   * This is the same object as rootView and is not found by id. The layout therefore needs no
   * child with a matching id for this field to be set.
   */
  @androidx.annotation.NonNull
  public final SwipeLayout itemBasketSwipeContainer;

  @androidx.annotation.NonNull
  public final AppCompatImageButton itemSearchHistoryIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemSearchHistoryItemMaximumImage;

  @androidx.annotation.NonNull
  public final MaterialTextView itemSearchHistoryItemSubtitle;

  @androidx.annotation.NonNull
  public final MaterialTextView itemSearchHistoryItemTitle;

  /**
   * This inner ConstraintLayout is found by id under the root and is a different view from the
   * SwipeLayout root.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout searchHistoryItem;

  private PzSearchItemSearchHistoryItemBinding(@androidx.annotation.NonNull SwipeLayout rootView,
      @androidx.annotation.NonNull Barrier barrier, @androidx.annotation.NonNull MaterialTextView delete,
      @androidx.annotation.NonNull SwipeLayout itemBasketSwipeContainer,
      @androidx.annotation.NonNull AppCompatImageButton itemSearchHistoryIcon,
      @androidx.annotation.NonNull AppCompatImageView itemSearchHistoryItemMaximumImage,
      @androidx.annotation.NonNull MaterialTextView itemSearchHistoryItemSubtitle,
      @androidx.annotation.NonNull MaterialTextView itemSearchHistoryItemTitle,
      @androidx.annotation.NonNull ConstraintLayout searchHistoryItem) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.delete = delete;
    this.itemBasketSwipeContainer = itemBasketSwipeContainer;
    this.itemSearchHistoryIcon = itemSearchHistoryIcon;
    this.itemSearchHistoryItemMaximumImage = itemSearchHistoryItemMaximumImage;
    this.itemSearchHistoryItemSubtitle = itemSearchHistoryItemSubtitle;
    this.itemSearchHistoryItemTitle = itemSearchHistoryItemTitle;
    this.searchHistoryItem = searchHistoryItem;
  }

  @Override
  @androidx.annotation.NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchHistoryItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchHistoryItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, which requires a non-null parent. bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.pz_search_item_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchHistoryItemBinding bind(
      @androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, and a break leaves it at the first view that was
      // not found. The order barrier, delete, icon, image, subtitle, title, inner layout decides
      // which id the error names when several views are absent.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root view itself is the swipe container.
      SwipeLayout itemBasketSwipeContainer = (SwipeLayout) rootView;

      // The SwipeLayout cast just above runs before this lookup. A root of another type therefore
      // fails with ClassCastException even if every remaining child exists, and no id is reported
      // for it.
      id = R.id.itemSearchHistoryIcon;
      AppCompatImageButton itemSearchHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryIcon == null) {
        break missingId;
      }

      id = R.id.item_search_history_item_maximum_image;
      AppCompatImageView itemSearchHistoryItemMaximumImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryItemMaximumImage == null) {
        break missingId;
      }

      id = R.id.item_search_history_item_subtitle;
      MaterialTextView itemSearchHistoryItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryItemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_search_history_item_title;
      MaterialTextView itemSearchHistoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryItemTitle == null) {
        break missingId;
      }

      id = R.id.searchHistoryItem;
      ConstraintLayout searchHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryItem == null) {
        break missingId;
      }

      // The first and fourth arguments are the same rootView. Both casts succeed here because a
      // root that is not a SwipeLayout has already failed at the earlier cast.
      return new PzSearchItemSearchHistoryItemBinding((SwipeLayout) rootView, barrier, delete,
          itemBasketSwipeContainer, itemSearchHistoryIcon, itemSearchHistoryItemMaximumImage,
          itemSearchHistoryItemSubtitle, itemSearchHistoryItemTitle, searchHistoryItem);
    }
    // This line is reached only through a break, so id holds the missing view's id and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
