/*
 * Binds the pz_banner_item_home_contents_item layout: a LinearLayoutCompat root, exposed both as
 * itself and as categoryImageArea, plus a description text, an image and a title text found
 * beneath it. inflate builds the tree and calls bind. bind checks description, imageView and title
 * in that order and throws a NullPointerException naming the first one missing.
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

public final class PzBannerItemHomeContentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayoutCompat categoryImageArea;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemHomeContentsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat categoryImageArea, @NonNull MaterialTextView description,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeContentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeContentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; attaching follows separately
    // when requested.
    View root = inflater.inflate(R.layout.pz_banner_item_home_contents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeContentsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never trigger the missing-ID path.
      LinearLayoutCompat categoryImageArea = (LinearLayoutCompat) rootView;

      // The order matters only for the error: if both description and title are absent, the
      // message names description.
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; categoryImageArea and the first
      // argument are the same view.
      return new PzBannerItemHomeContentsItemBinding((LinearLayoutCompat) rootView,
          categoryImageArea, description, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
