/*
 * Gives typed access to the three required child views of the pz_search_item_search_brand layout:
 * an image and two text views under a ConstraintLayout root. inflate passes the inflated root to
 * bind. bind finds the image, then the text, then the title by id, and throws naming the first one
 * absent. Otherwise it returns a binding holding all three.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.search.R;

@SuppressWarnings("all")
public final class PzSearchItemSearchBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemSearchBrandImage;

  @NonNull
  public final TextView itemSearchBrandText;

  @NonNull
  public final TextView itemSearchBrandTitle;

  /**
   * Reached only from bind, once all three views are found.
   */
  private PzSearchItemSearchBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemSearchBrandImage, @NonNull TextView itemSearchBrandText,
      @NonNull TextView itemSearchBrandTitle) {
    this.rootView = rootView;
    this.itemSearchBrandImage = itemSearchBrandImage;
    this.itemSearchBrandText = itemSearchBrandText;
    this.itemSearchBrandTitle = itemSearchBrandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSearchItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSearchItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens below, and a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.pz_search_item_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSearchItemSearchBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The image is checked first, so if it and the title are both missing, the message names
      // item_search_brand_image.
      id = R.id.item_search_brand_image;
      AppCompatImageView itemSearchBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchBrandImage == null) {
        break missingId;
      }

      id = R.id.item_search_brand_text;
      TextView itemSearchBrandText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchBrandText == null) {
        break missingId;
      }

      id = R.id.item_search_brand_title;
      TextView itemSearchBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchBrandTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PzSearchItemSearchBrandBinding((ConstraintLayout) rootView, itemSearchBrandImage,
          itemSearchBrandText, itemSearchBrandTitle);
    }
    // id is the last one assigned, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
