/*
 * Holds typed references to the views of the pz_banner_item_ecosystem_minor_grid layout: an image,
 * a title text and the root container. inflate builds the tree and hands its root to bind, and
 * bind can also be called on a root built elsewhere. bind looks the children up in a fixed order
 * and builds the instance only when all are present; otherwise it throws for the first one
 * missing.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemEcosystemMinorGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat categoryImageArea;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Unlike the non-grid variant, the title here is found under the id tvTitle and the image is a
   * plain AppCompatImageView.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  private PzBannerItemEcosystemMinorGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat categoryImageArea, @NonNull AppCompatImageView imageView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemEcosystemMinorGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemEcosystemMinorGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching stays under the caller's control
    // through attachToParent.
    View root = inflater.inflate(R.layout.pz_banner_item_ecosystem_minor_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemEcosystemMinorGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before any child lookup.
      LinearLayoutCompat view = (LinearLayoutCompat) rootView;
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Each lookup first stores its id, so the error path reports exactly the view that came back
      // null.
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PzBannerItemEcosystemMinorGridBinding((LinearLayoutCompat) rootView, view,
          imageView, tvTitle);
    }
    // Converts the failed id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
