/*
 * Binds pz_layout_try_again, a ConstraintLayout root with seven required children: an included
 * sub-layout wrapped in PzLayoutEmptyStateBinding, a MaterialTextView, a LinearLayout, a
 * FrameLayout, an AppCompatImageView and two MaterialButtons. inflate builds the view tree and
 * passes the root to bind, which can also be called on an existing view. bind looks up each child
 * by id in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzLayoutTryAgainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included sub-layout rather than a plain View; its container view is
   * reached through emptyState.getRoot().
   */
  @NonNull
  public final PzLayoutEmptyStateBinding emptyState;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final LinearLayout llTryAgain;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final MaterialButton seeAllBtn;

  @NonNull
  public final MaterialButton tryAgain;

  private PzLayoutTryAgainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzLayoutEmptyStateBinding emptyState, @NonNull MaterialTextView error,
      @NonNull LinearLayout llTryAgain, @NonNull FrameLayout loading,
      @NonNull AppCompatImageView loadingImage, @NonNull MaterialButton seeAllBtn,
      @NonNull MaterialButton tryAgain) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.error = error;
    this.llTryAgain = llTryAgain;
    this.loading = loading;
    this.loadingImage = loadingImage;
    this.seeAllBtn = seeAllBtn;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below. attachToParent
    // set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pz_layout_try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutTryAgainBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by resource name.
    int id;
    // Lookup order decides the error text: if both error and tryAgain are missing, the block stops
    // at error and the message names error, never tryAgain.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining ids
      // are checked, so if this bind call throws, its exception comes ahead of any later missing
      // view.
      PzLayoutEmptyStateBinding binding_emptyState = PzLayoutEmptyStateBinding.bind(emptyState);

      id = R.id.error;
      MaterialTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.llTryAgain;
      LinearLayout llTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgain == null) {
        break missingId;
      }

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

      id = R.id.seeAllBtn;
      MaterialButton seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      MaterialButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException, even after
      // all seven children were found.
      return new PzLayoutTryAgainBinding((ConstraintLayout) rootView, binding_emptyState, error,
          llTryAgain, loading, loadingImage, seeAllBtn, tryAgain);
    }
    // Reached only through a break; id holds the first missing view's id, and getResourceName
    // turns it into a readable "package:id/name" string such as one ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
