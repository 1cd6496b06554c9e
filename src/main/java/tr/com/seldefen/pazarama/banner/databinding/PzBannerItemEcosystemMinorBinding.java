/*
 * Holds typed references to the views of the pz_banner_item_ecosystem_minor layout, so callers
 * avoid repeated lookups. Callers either use inflate, which builds the tree and passes its root to
 * bind, or call bind directly on an existing root. bind finds each required child and returns a
 * filled instance, or throws naming the first absent id.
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

public final class PzBannerItemEcosystemMinorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the root view, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayoutCompat categoryImageArea;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemEcosystemMinorBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Inflates with no parent, so the inflater has no container to take layout params from.
   */
  @NonNull
  public static PzBannerItemEcosystemMinorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemEcosystemMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. addView then attaches only when the caller asks.
    View root = inflater.inflate(R.layout.pz_banner_item_ecosystem_minor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemEcosystemMinorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat view = (LinearLayoutCompat) rootView;
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PzBannerItemEcosystemMinorBinding((LinearLayoutCompat) rootView,
          view, imageView, title);
    }
    // id still holds the lookup that failed. getResourceName turns it into a name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
