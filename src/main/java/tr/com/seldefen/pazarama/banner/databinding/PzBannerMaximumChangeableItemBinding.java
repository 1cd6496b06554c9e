/*
 * Binds the pz_banner_maximum_changeable_item layout, an image and a title text inside a
 * LinearLayoutCompat root. Either inflate overload creates the views and passes the root to bind,
 * which finds both children by id and throws if either is missing.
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

public final class PzBannerMaximumChangeableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzBannerMaximumChangeableItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerMaximumChangeableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerMaximumChangeableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Adding to it is left to the check
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_maximum_changeable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerMaximumChangeableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // imageView is searched first, so if both views are missing the error names imageView, not
    // tvTitle.
    missingId: {
      id = R.id.imageView;
      // findChildViewById returns whatever view type the assignment asks for, so a view with this
      // id that is not a ShapeableImageView throws ClassCastException instead of reaching the null
      // check.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PzBannerMaximumChangeableItemBinding((LinearLayoutCompat) rootView, imageView,
          tvTitle);
    }
    // The id left by the block is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
