/*
 * Binds the pager-image layout, a LinearLayout root holding a single image view. inflate builds
 * the tree and passes its root to bind. bind finds the image by id and returns a binding, or
 * throws a NullPointerException naming the id when the image is missing.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.search.R;

public final class PzSearchItemSearchPagerImageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemSearchPagerImage;

  private PzSearchItemSearchPagerImageBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView itemSearchPagerImage) {
    this.rootView = rootView;
    this.itemSearchPagerImage = itemSearchPagerImage;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchPagerImageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchPagerImageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. A non-null
    // parent only supplies layout parameters, and attaching is done by hand next, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.pz_search_item_search_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchPagerImageBinding bind(@androidx.annotation.NonNull View rootView) {
    // With one required view, the missing case throws directly instead of breaking out of a
    // labeled block.
    int id = R.id.item_search_pager_image;
    AppCompatImageView itemSearchPagerImage = ViewBindings.findChildViewById(rootView, id);
    if (itemSearchPagerImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new PzSearchItemSearchPagerImageBinding((LinearLayout) rootView, itemSearchPagerImage);
  }
}
