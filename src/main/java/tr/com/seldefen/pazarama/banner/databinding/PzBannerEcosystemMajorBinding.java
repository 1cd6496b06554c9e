/*
 * Binds the ecosystem major layout, exposing its three ShapeableImageView children mb1, mb2 and
 * mb3 beside the LinearLayoutCompat root. Both inflate overloads lead to bind, which checks the
 * three ids in order and builds the binding only when all are present. Otherwise it throws
 * NullPointerException with the resource name of the first absent one.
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

public final class PzBannerEcosystemMajorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView mb1;

  @NonNull
  public final ShapeableImageView mb2;

  @NonNull
  public final ShapeableImageView mb3;

  private PzBannerEcosystemMajorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView mb1, @NonNull ShapeableImageView mb2,
      @NonNull ShapeableImageView mb3) {
    this.rootView = rootView;
    this.mb1 = mb1;
    this.mb2 = mb2;
    this.mb3 = mb3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerEcosystemMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params until some container attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerEcosystemMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_ecosystem_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerEcosystemMajorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mb1;
      // findChildViewById returns null rather than throwing when the id is absent, and that null
      // drives the break below.
      ShapeableImageView mb1 = ViewBindings.findChildViewById(rootView, id);
      if (mb1 == null) {
        break missingId;
      }

      id = R.id.mb2;
      ShapeableImageView mb2 = ViewBindings.findChildViewById(rootView, id);
      if (mb2 == null) {
        break missingId;
      }

      id = R.id.mb3;
      ShapeableImageView mb3 = ViewBindings.findChildViewById(rootView, id);
      if (mb3 == null) {
        break missingId;
      }

      // Reaching this line means all three images were found. The cast still throws
      // ClassCastException for a root that is not a LinearLayoutCompat.
      return new PzBannerEcosystemMajorBinding((LinearLayoutCompat) rootView, mb1, mb2, mb3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
