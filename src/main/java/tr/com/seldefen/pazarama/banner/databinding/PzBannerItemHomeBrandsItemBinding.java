/*
 * Binds the pz_banner_item_home_brands_item layout: a LinearLayoutCompat root holding an image, a
 * card that wraps it, and a title. inflate creates the tree and calls bind, which can also run on
 * a root built elsewhere. bind casts the root first, then resolves the image, the card and the
 * title in that order. It returns the binding once all three exist, or throws a
 * NullPointerException naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeBrandsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not looked up by id: bind passes the root itself here, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat categoryImageArea;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Looked up from the root by its own id; bind does not check that it actually contains
   * imageView.
   */
  @NonNull
  public final MaterialCardView imageViewWrapper;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemHomeBrandsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat categoryImageArea, @NonNull ShapeableImageView imageView,
      @NonNull MaterialCardView imageViewWrapper, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.imageView = imageView;
    this.imageViewWrapper = imageViewWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeBrandsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeBrandsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.pz_banner_item_home_brands_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeBrandsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any missing-view check.
      LinearLayoutCompat view = (LinearLayoutCompat) rootView;
      // Order matters for the error. For example, if both imageView and title are absent, the
      // message names imageView because it is checked first.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewWrapper;
      MaterialCardView imageViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast root appears twice: once as rootView and once as categoryImageArea.
      return new PzBannerItemHomeBrandsItemBinding((LinearLayoutCompat) rootView, view, imageView,
          imageViewWrapper, title);
    }
    // Uses the id of the lookup that returned null to build a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
