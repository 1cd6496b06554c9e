/*
 * Binds the pz_shared_fragment_webview_common layout, whose root is a ConstraintLayout holding an
 * included toolbar and a WebView. inflate creates the tree and passes its root to bind. bind finds
 * the appbar view, wraps it with the toolbar's own binding class, then finds the WebView, and
 * reports the first id it cannot find in a NullPointerException.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.databinding.PzComponentToolbarDialogWebviewBinding;
import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedFragmentWebviewCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzComponentToolbarDialogWebviewBinding appbar;

  @NonNull
  public final WebView webView;

  private PzSharedFragmentWebviewCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzComponentToolbarDialogWebviewBinding appbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedFragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedFragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_shared_fragment_webview_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedFragmentWebviewCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the webView lookup, so whatever this call does with the appbar subtree happens
      // even when webView later turns out to be missing.
      PzComponentToolbarDialogWebviewBinding binding_appbar = PzComponentToolbarDialogWebviewBinding.bind(appbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PzSharedFragmentWebviewCommonBinding((ConstraintLayout) rootView, binding_appbar,
          webView);
    }
    // id still holds the value of the failed lookup, for example R.id.webView, so the message
    // names that view in the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
