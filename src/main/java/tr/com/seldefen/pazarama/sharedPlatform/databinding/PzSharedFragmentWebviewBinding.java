/*
 * Binds the views of the pz_shared_fragment_webview layout so callers can reach them as typed,
 * non-null fields. Either inflate overload creates the view tree and hands it to bind, which looks
 * up six children by id in a fixed order and fails on the first one that is absent. Callers can
 * also call bind directly on a tree inflated elsewhere. Once built, the instance only holds
 * references and does no further lookups, so its fields stay tied to the one tree passed to bind.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedFragmentWebviewBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the inflated root to that class; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivBottomSheetAgeControlIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final WebView webView;

  private PzSharedFragmentWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView ivBottomSheetAgeControlIndicator,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout toolbarContainer,
      @NonNull MaterialTextView toolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.ivBottomSheetAgeControlIndicator = ivBottomSheetAgeControlIndicator;
    this.nestedScrollView = nestedScrollView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and with
    // attachToParent false nothing is added anywhere, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.pz_shared_fragment_webview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedFragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_age_control_indicator;
      AppCompatImageView ivBottomSheetAgeControlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetAgeControlIndicator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the given root is not a LinearLayoutCompat.
      return new PzSharedFragmentWebviewBinding((LinearLayoutCompat) rootView, icClose,
          ivBottomSheetAgeControlIndicator, nestedScrollView, toolbarContainer, toolbarTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
