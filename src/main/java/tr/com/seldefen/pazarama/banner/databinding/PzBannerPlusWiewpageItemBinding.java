/*
 * Wraps the pz_banner_plus_wiewpage_item layout, a LinearLayout root holding four
 * ShapeableImageViews, in a typed holder. inflate builds the tree and hands its root to bind. bind
 * looks up the images in the order first, first-down, second, second-down, and builds the binding
 * only when all four are present. Otherwise it throws, naming the first id it could not find.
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

public final class PzBannerPlusWiewpageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewFirst;

  @NonNull
  public final ShapeableImageView imageViewFirstDown;

  @NonNull
  public final ShapeableImageView imageViewSecond;

  @NonNull
  public final ShapeableImageView imageViewSecondDown;

  private PzBannerPlusWiewpageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewFirst,
      @NonNull ShapeableImageView imageViewFirstDown,
      @NonNull ShapeableImageView imageViewSecond,
      @NonNull ShapeableImageView imageViewSecondDown) {
    this.rootView = rootView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewFirstDown = imageViewFirstDown;
    this.imageViewSecond = imageViewSecond;
    this.imageViewSecondDown = imageViewSecondDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerPlusWiewpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerPlusWiewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind rather than the parent.
    // Attaching happens manually below, which dereferences parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_plus_wiewpage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerPlusWiewpageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first miss, id holds the view that was not found.
    int id;
    // Each miss sets id and breaks past the return. For example, if imageViewFirst is found but
    // imageViewFirstDown is not, id becomes imageViewFirstDown, and the two second-image lookups
    // are never run.
    missingId: {
      ShapeableImageView imageViewFirst = ViewBindings.findChildViewById(rootView, R.id.imageViewFirst);
      if (imageViewFirst == null) {
        id = R.id.imageViewFirst;
        break missingId;
      }

      ShapeableImageView imageViewFirstDown = ViewBindings.findChildViewById(rootView, R.id.imageViewFirstDown);
      if (imageViewFirstDown == null) {
        id = R.id.imageViewFirstDown;
        break missingId;
      }

      ShapeableImageView imageViewSecond = ViewBindings.findChildViewById(rootView, R.id.imageViewSecond);
      if (imageViewSecond == null) {
        id = R.id.imageViewSecond;
        break missingId;
      }

      ShapeableImageView imageViewSecondDown = ViewBindings.findChildViewById(rootView, R.id.imageViewSecondDown);
      if (imageViewSecondDown == null) {
        id = R.id.imageViewSecondDown;
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be a LinearLayout or this
      // throws ClassCastException.
      return new PzBannerPlusWiewpageItemBinding((LinearLayout) rootView, imageViewFirst,
          imageViewFirstDown, imageViewSecond, imageViewSecondDown);
    }
    // Reached only after a break. The int id is turned into its resource name so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
