/*
 * Binds the pz_banner_item_home_images_title layout: a title text and a RecyclerView under a
 * LinearLayoutCompat root. inflate creates the tree and calls bind. bind looks up recyclerView and
 * then title, and returns a binding only if both exist; otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeImagesTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemHomeImagesTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeImagesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeImagesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; addView below attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pz_banner_item_home_images_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeImagesTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip to one shared error path, while id records
    // which lookup failed.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PzBannerItemHomeImagesTitleBinding((LinearLayoutCompat) rootView, recyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing title gives id = R.id.title, and the message ends with its qualified
    // name, such as package:id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
