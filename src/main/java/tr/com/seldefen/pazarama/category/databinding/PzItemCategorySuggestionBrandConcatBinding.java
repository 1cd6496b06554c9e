/*
 * Binds the pz_item_category_suggestion_brand_concat layout, a ConstraintLayout root holding one
 * required RecyclerView that is exposed as a public field. Each inflate path ends in bind, which
 * either returns a binding with that list filled or throws a NullPointerException that names the
 * missing id.
 */
package tr.com.seldefen.pazarama.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.category.R;

public final class PzItemCategorySuggestionBrandConcatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categorySuggestionBrandConcat;

  private PzItemCategorySuggestionBrandConcatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categorySuggestionBrandConcat) {
    this.rootView = rootView;
    this.categorySuggestionBrandConcat = categorySuggestionBrandConcat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means LayoutInflater discards the root's layout_ attributes from the XML.
   */
  @NonNull
  public static PzItemCategorySuggestionBrandConcatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemCategorySuggestionBrandConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself; attaching
    // afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_item_category_suggestion_brand_concat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemCategorySuggestionBrandConcatBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, category_suggestion_brand_concat is the only id that can reach
    // the exception below.
    missingId: {
      id = R.id.category_suggestion_brand_concat;
      RecyclerView categorySuggestionBrandConcat = ViewBindings.findChildViewById(rootView, id);
      if (categorySuggestionBrandConcat == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PzItemCategorySuggestionBrandConcatBinding((ConstraintLayout) rootView,
          categorySuggestionBrandConcat);
    }
    // getResourceName gives the package:type/name form of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
