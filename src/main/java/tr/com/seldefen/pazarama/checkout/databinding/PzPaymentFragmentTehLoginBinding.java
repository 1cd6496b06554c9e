/*
 * Binds the login screen layout to typed fields: a RelativeLayout root holding a WebView and an
 * included loading template. inflate inflates the layout and passes its root to bind. bind finds
 * both children and wraps the loading include in its own binding, or throws naming the first
 * missing id.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.basefeature.databinding.PzTemplateLoadingBinding;
import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentFragmentTehLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView browser;

  /**
   * A nested binding rather than a View; the loading template's views are reached through its
   * fields.
   */
  @NonNull
  public final PzTemplateLoadingBinding loading;

  private PzPaymentFragmentTehLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView browser, @NonNull PzTemplateLoadingBinding loading) {
    this.rootView = rootView;
    this.browser = browser;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentFragmentTehLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFragmentTehLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's layout params; attachment is done by hand so that bind
    // receives the new root and not the parent.
    View root = inflater.inflate(R.layout.pz_payment_fragment_teh_login, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentFragmentTehLoginBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // browser is checked first, so if both children are missing the message names browser.
      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind checks the loading template's own children and can throw for them after
      // loading itself was found.
      PzTemplateLoadingBinding binding_loading = PzTemplateLoadingBinding.bind(loading);

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new PzPaymentFragmentTehLoginBinding((RelativeLayout) rootView, browser,
          binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
