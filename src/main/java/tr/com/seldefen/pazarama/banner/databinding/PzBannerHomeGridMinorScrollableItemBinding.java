/*
 * Holds a typed reference to the single ShapeableImageView of a scrollable minor grid item,
 * alongside its linear-layout root. inflate builds the tree and calls bind, which does one lookup
 * and throws if it fails.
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

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerHomeGridMinorScrollableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imageViewFirst;

  private PzBannerHomeGridMinorScrollableItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imageViewFirst) {
    this.rootView = rootView;
    this.imageViewFirst = imageViewFirst;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerHomeGridMinorScrollableItemBinding bind(@NonNull View rootView) {
    // A single child needs no break-out block: when the lookup fails, the id is resolved to its
    // resource name and thrown right here.
    int id = R.id.imageViewFirst;
    ShapeableImageView imageViewFirst = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageViewFirst == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast follows the lookup, so a root of another type fails with ClassCastException rather
    // than the missing-view error.
    return new PzBannerHomeGridMinorScrollableItemBinding((LinearLayoutCompat) rootView, imageViewFirst);
  }

  @NonNull
  public static PzBannerHomeGridMinorScrollableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerHomeGridMinorScrollableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.pz_banner_home_grid_minor_scrollable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
