/*
 * Binds the layout pz_search_item_search_mm, a ConstraintLayout root holding an image, a
 * MaterialTextView and a plain TextView. The inflate overloads produce the view tree and hand its
 * root to bind. bind resolves the three children by id and returns a binding only when all three
 * are present. The image field uses the same id constant as the image in the search-history row
 * binding. Each binding searches only under the root it is given, so it finds that view only
 * within its own tree.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.search.R;

public final class PzSearchItemSearchMmBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemSearchHistoryItemMaximumImage;

  @androidx.annotation.NonNull
  public final MaterialTextView itemSearchMaximumIconText;

  @androidx.annotation.NonNull
  public final TextView itemSearchMaximumText;

  private PzSearchItemSearchMmBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView itemSearchHistoryItemMaximumImage,
      @androidx.annotation.NonNull MaterialTextView itemSearchMaximumIconText,
      @androidx.annotation.NonNull TextView itemSearchMaximumText) {
    this.rootView = rootView;
    this.itemSearchHistoryItemMaximumImage = itemSearchHistoryItemMaximumImage;
    this.itemSearchMaximumIconText = itemSearchMaximumIconText;
    this.itemSearchMaximumText = itemSearchMaximumText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchMmBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchMmBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, and a non-null parent only supplies the root's
    // layout parameters. The manual addView that follows requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_search_item_search_mm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchMmBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the first missing view in the order
      // image, icon text, text.
      id = R.id.item_search_history_item_maximum_image;
      AppCompatImageView itemSearchHistoryItemMaximumImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryItemMaximumImage == null) {
        break missingId;
      }

      id = R.id.item_search_maximum_icon_text;
      MaterialTextView itemSearchMaximumIconText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchMaximumIconText == null) {
        break missingId;
      }

      id = R.id.item_search_maximum_text;
      TextView itemSearchMaximumText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchMaximumText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PzSearchItemSearchMmBinding((ConstraintLayout) rootView,
          itemSearchHistoryItemMaximumImage, itemSearchMaximumIconText, itemSearchMaximumText);
    }
    // This line is reached only by a break. getResourceName gives the name of the missing id,
    // which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
