/*
 * Binds the search-suggestion layout, a ConstraintLayout root holding an icon and a title text.
 * inflate builds the tree and passes its root to bind. bind looks up both children by id and
 * returns a binding with both set, or throws a NullPointerException that names the first missing
 * id.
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

import tr.com.seldefen.pazarama.search.R;

public final class PzSearchItemSearchSuggestionBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemSearchSuggestionIcon;

  @androidx.annotation.NonNull
  public final TextView itemSearchSuggestionTitle;

  private PzSearchItemSearchSuggestionBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView itemSearchSuggestionIcon,
      @androidx.annotation.NonNull TextView itemSearchSuggestionTitle) {
    this.rootView = rootView;
    this.itemSearchSuggestionIcon = itemSearchSuggestionIcon;
    this.itemSearchSuggestionTitle = itemSearchSuggestionTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchSuggestionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchSuggestionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation, and a non-null parent only sets the root's
    // layout parameters. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.pz_search_item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchSuggestionBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the title, so if both are absent the error names the icon's id,
      // since id keeps the value it held at the break.
      id = R.id.item_search_suggestion_icon;
      AppCompatImageView itemSearchSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.item_search_suggestion_title;
      TextView itemSearchSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSuggestionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PzSearchItemSearchSuggestionBinding((ConstraintLayout) rootView,
          itemSearchSuggestionIcon, itemSearchSuggestionTitle);
    }
    // This line is reached only through a break, and getResourceName turns id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
