/*
 * Binds the search-history header layout, a ConstraintLayout root holding a clear button and a
 * text view. inflate builds the tree and hands its root to bind. bind resolves both children by id
 * and either returns a binding with every field set or throws, naming the missing id.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.search.R;

public final class PzSearchItemSearchHistoryHeaderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatButton itemSearchHistoryHeaderClearButton;

  @androidx.annotation.NonNull
  public final TextView pastSearch;

  private PzSearchItemSearchHistoryHeaderBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatButton itemSearchHistoryHeaderClearButton,
      @androidx.annotation.NonNull TextView pastSearch) {
    this.rootView = rootView;
    this.itemSearchHistoryHeaderClearButton = itemSearchHistoryHeaderClearButton;
    this.pastSearch = pastSearch;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchHistoryHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchHistoryHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here. Attaching happens
    // separately below, so the returned binding always wraps this layout's root. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_search_item_search_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchHistoryHeaderBinding bind(
      @androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null exits the block with its
      // id still in id. For example, a layout that has the button but no pastSearch view reaches
      // the throw with id equal to R.id.pastSearch.
      id = R.id.item_search_history_header_clear_button;
      AppCompatButton itemSearchHistoryHeaderClearButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryHeaderClearButton == null) {
        break missingId;
      }

      id = R.id.pastSearch;
      TextView pastSearch = ViewBindings.findChildViewById(rootView, id);
      if (pastSearch == null) {
        break missingId;
      }

      return new PzSearchItemSearchHistoryHeaderBinding((ConstraintLayout) rootView,
          itemSearchHistoryHeaderClearButton, pastSearch);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view rather than printing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
