/*
 * Binds a screen layout made of an included toolbar and a WebView inside a ConstraintLayout root.
 * The toolbar's own children are bound by delegating to the toolbar binding class, so this holder
 * exposes that nested holder instead of the toolbar view. Inflation and binding follow the same
 * missing-ID pattern as the other holders.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder for the included toolbar. Reach the back button, share icon and title through
   * it.
   */
  @NonNull
  public final PzComponentToolbarDialogWebviewBinding appbar;

  @NonNull
  public final WebView webView;

  private PzComponentWebViewBinding(@NonNull ConstraintLayout rootView,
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
  public static PzComponentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pz_component_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Found as a plain View because the nested bind below checks its type and children.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // If a toolbar child is missing, the nested bind throws its own exception naming that child.
      // In that case the webView lookup below never runs.
      PzComponentToolbarDialogWebviewBinding binding_appbar = PzComponentToolbarDialogWebviewBinding.bind(appbar);

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast at construction, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new PzComponentWebViewBinding((ConstraintLayout) rootView, binding_appbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
