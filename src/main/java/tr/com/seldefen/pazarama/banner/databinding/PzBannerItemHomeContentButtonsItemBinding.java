/*
 * Binds the pz_banner_item_home_content_buttons_item layout, whose LinearLayout root is also
 * exposed as categoryImageArea next to a ShapeableImageView child. inflate builds the tree and
 * calls bind. bind needs only one ID lookup, because the root itself supplies categoryImageArea.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeContentButtonsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout categoryImageArea;

  @NonNull
  public final ShapeableImageView imageView;

  private PzBannerItemHomeContentButtonsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryImageArea, @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeContentButtonsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeContentButtonsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and it is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_item_home_content_buttons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeContentButtonsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no ID lookup here: findChildViewById searches below rootView, so the root is
      // taken directly. A root of another type fails this cast with ClassCastException.
      LinearLayout categoryImageArea = (LinearLayout) rootView;

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PzBannerItemHomeContentButtonsItemBinding((LinearLayout) rootView,
          categoryImageArea, imageView);
    }
    // Reached only when imageView is missing, since it is the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
