/*
 * Binds the pz_item_category_suggestion_concat layout: a LinearLayout root that holds a header
 * text, a separator view and a RecyclerView. Inflation always ends in bind, which checks the three
 * ids in the order list, separator, header and throws on the first one that is missing. Otherwise
 * every public field stays non-null and unchanged for the life of the binding.
 */
package tr.com.seldefen.pazarama.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.category.R;

public final class PzItemCategorySuggestionConcatBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot hands callers that type without a
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categorySuggestionConcat;

  @NonNull
  public final View categorySuggestionSeparator;

  @NonNull
  public final MaterialTextView suggestionHeader;

  private PzItemCategorySuggestionConcatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categorySuggestionConcat, @NonNull View categorySuggestionSeparator,
      @NonNull MaterialTextView suggestionHeader) {
    this.rootView = rootView;
    this.categorySuggestionConcat = categorySuggestionConcat;
    this.categorySuggestionSeparator = categorySuggestionSeparator;
    this.suggestionHeader = suggestionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are dropped during inflation.
   */
  @NonNull
  public static PzItemCategorySuggestionConcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemCategorySuggestionConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root comes back for bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pz_item_category_suggestion_concat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemCategorySuggestionConcatBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception can report which lookup failed.
    int id;
    missingId: {
      id = R.id.category_suggestion_concat;
      RecyclerView categorySuggestionConcat = ViewBindings.findChildViewById(rootView, id);
      if (categorySuggestionConcat == null) {
        break missingId;
      }

      // id is reassigned before each lookup; if only the separator is absent, the break leaves id
      // as category_suggestion_separator, and that name goes into the message.
      id = R.id.category_suggestion_separator;
      View categorySuggestionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (categorySuggestionSeparator == null) {
        break missingId;
      }

      id = R.id.suggestion_header;
      MaterialTextView suggestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (suggestionHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PzItemCategorySuggestionConcatBinding((LinearLayout) rootView,
          categorySuggestionConcat, categorySuggestionSeparator, suggestionHeader);
    }
    // Converts the failed id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
