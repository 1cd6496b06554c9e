/*
 * Holds typed references to an ecosystem category item: a linear-layout root, an image view and a
 * title text. The categoryImageArea field is the root itself, not a looked-up child. bind casts
 * the root, then finds the image and the title, and throws naming the first missing one. inflate
 * builds the tree and delegates to bind.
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

public final class PzBannerItemEcosystemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat categoryImageArea;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemEcosystemCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat categoryImageArea, @NonNull ShapeableImageView imageView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemEcosystemCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before any child is checked.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

      // imageView is checked before title, so with both missing the error names imageView.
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

      // The root is passed twice, filling both rootView and categoryImageArea.
      return new PzBannerItemEcosystemCategoryBinding(linearLayoutCompat, linearLayoutCompat, imageView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzBannerItemEcosystemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemEcosystemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.pz_banner_item_ecosystem_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
