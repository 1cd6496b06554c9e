/*
 * Wraps the pz_banner_rectangle layout, a LinearLayoutCompat root with one image view, in a typed
 * holder. inflate builds the tree and calls bind. bind finds the bannerIcon child and returns the
 * binding, or throws with that id's name if it is absent.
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

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bannerIcon;

  private PzBannerRectangleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bannerIcon) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the rectangle root, not the parent; attaching
    // by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerRectangleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first miss, id holds the view that was not found.
    int id;
    missingId: {
      // This is the only required child, so the labeled block has a single exit: a null here is
      // the one path to the throw.
      AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, R.id.bannerIcon);
      if (bannerIcon == null) {
        id = R.id.bannerIcon;
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise the cast throws ClassCastException.
      return new PzBannerRectangleBinding((LinearLayoutCompat) rootView, bannerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
