/*
 * Gives typed access to a layout with a LinearLayoutCompat root that holds a ShapeableImageView
 * and a MaterialTextView. inflate creates the view tree and passes it to bind. bind looks up the
 * image first and the title second, storing both only when both are found. If either is absent, it
 * throws an exception that names the id it failed on.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeVirtualCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under R.id.imageView as a child of the root.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemHomeVirtualCategoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeVirtualCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeVirtualCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is controlled by the flag below; a true flag with a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.pz_banner_item_home_virtual_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeVirtualCategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id tracks the current lookup, so a missing title after a found image reports R.id.title; if
    // both are missing, the image is reported, because its lookup runs first.
    missingId: {
      id = R.id.imageView;
      // The cast throws ClassCastException if the view under this id is not a ShapeableImageView.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type is reported only once both
      // children have been found.
      return new PzBannerItemHomeVirtualCategoryItemBinding((LinearLayoutCompat) rootView, imageView,
          title);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
