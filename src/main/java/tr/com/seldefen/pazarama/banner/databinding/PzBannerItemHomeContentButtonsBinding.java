/*
 * Binds the pz_banner_item_home_content_buttons layout: a title text, a RecyclerView and a
 * ConstraintLayout named recyclerViewContainer, all under a LinearLayoutCompat root. inflate
 * creates the tree, and bind fetches the three children by ID in the order recyclerView,
 * recyclerViewContainer, title. The first one not found ends the lookup and is named in the thrown
 * exception, so a binding is returned only with every field set.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeContentButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemHomeContentButtonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeContentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeContentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it gets parent's layout params. It is added to
    // parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_item_home_content_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeContentButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to one shared error path, and id keeps the ID
    // that was being searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      // The cast throws ClassCastException if the view with this ID is not a ConstraintLayout;
      // only a null result reaches the missing-ID path.
      ConstraintLayout recyclerViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PzBannerItemHomeContentButtonsBinding((LinearLayoutCompat) rootView, recyclerView,
          recyclerViewContainer, title);
    }
    // getResourceName returns the package-qualified name, such as package:id/title, so the error
    // shows which of the three IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
