/*
 * Gives typed access to the four required text views of the pz_search_item_search_category layout
 * under a ConstraintLayout root. bind looks them up by id in this order: category name, suffix,
 * text, then item_search_seller_title. It throws naming the first one absent. inflate just
 * inflates the layout, optionally adds it to the parent, and calls bind. The view found with
 * item_search_seller_title is stored in the field itemSearchSellerTitle, so renaming either one
 * means updating bind to keep them matched.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.search.R;

@SuppressWarnings("all")
public final class PzSearchItemSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchCategoryCategoryName;

  @NonNull
  public final TextView itemSearchCategoryCategorySuffix;

  @NonNull
  public final TextView itemSearchCategoryText;

  /**
   * Holds the view bound from R.id.item_search_seller_title, the last of the four lookups.
   */
  @NonNull
  public final TextView itemSearchSellerTitle;

  /**
   * Called only from bind, after all four views are found.
   */
  private PzSearchItemSearchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchCategoryCategoryName,
      @NonNull TextView itemSearchCategoryCategorySuffix, @NonNull TextView itemSearchCategoryText,
      @NonNull TextView itemSearchSellerTitle) {
    this.rootView = rootView;
    this.itemSearchCategoryCategoryName = itemSearchCategoryCategoryName;
    this.itemSearchCategoryCategorySuffix = itemSearchCategoryCategorySuffix;
    this.itemSearchCategoryText = itemSearchCategoryText;
    this.itemSearchSellerTitle = itemSearchSellerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSearchItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSearchItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only supplies layout params until the
    // addView call below.
    View root = inflater.inflate(R.layout.pz_search_item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSearchItemSearchCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // First lookup; if, say, both the name and the suffix are missing, only
      // item_search_category_category_name is reported.
      id = R.id.item_search_category_category_name;
      TextView itemSearchCategoryCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchCategoryCategoryName == null) {
        break missingId;
      }

      id = R.id.item_search_category_category_suffix;
      TextView itemSearchCategoryCategorySuffix = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchCategoryCategorySuffix == null) {
        break missingId;
      }

      id = R.id.item_search_category_text;
      TextView itemSearchCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchCategoryText == null) {
        break missingId;
      }

      id = R.id.item_search_seller_title;
      TextView itemSearchSellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSellerTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PzSearchItemSearchCategoryBinding((ConstraintLayout) rootView,
          itemSearchCategoryCategoryName, itemSearchCategoryCategorySuffix, itemSearchCategoryText,
          itemSearchSellerTitle);
    }
    // id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
