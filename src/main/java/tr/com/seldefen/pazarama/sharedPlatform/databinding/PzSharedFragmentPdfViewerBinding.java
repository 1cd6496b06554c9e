/*
 * Gives typed access to a PDF viewer layout: a toolbar, a loading frame with an image, and a
 * RecyclerView under a ConstraintLayout root. The inflate overloads build the tree and hand its
 * root to bind. bind searches for four ids in order and throws NullPointerException naming the
 * first one that is absent. The toolbar view is not stored directly. It is passed to
 * PzToolbarBinding.bind, and that nested binding is kept, so callers reach the toolbar's children
 * through appbar's own fields.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.resources.databinding.PzToolbarBinding;
import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedFragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, built from the child that bind finds under
   * R.id.appbar.
   */
  @NonNull
  public final PzToolbarBinding appbar;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final RecyclerView recyclerView;

  private PzSharedFragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarBinding appbar, @NonNull FrameLayout loading,
      @NonNull AppCompatImageView loadingImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loading = loading;
    this.loadingImage = loadingImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedFragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedFragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pz_shared_fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedFragmentPdfViewerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View, since only the nested binding built from it is stored. Because
      // of the null check, PzToolbarBinding.bind is never given null.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // This runs before loading, loadingImage and recyclerView are searched, so anything
      // PzToolbarBinding.bind throws surfaces ahead of a missing-id report for those three.
      PzToolbarBinding binding_appbar = PzToolbarBinding.bind(appbar);

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      AppCompatImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PzSharedFragmentPdfViewerBinding((ConstraintLayout) rootView, binding_appbar,
          loading, loadingImage, recyclerView);
    }
    // Example: if appbar and loading are found but loadingImage is not, id is R.id.loadingImage.
    // recyclerView is never searched, and the nested toolbar binding already built is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
