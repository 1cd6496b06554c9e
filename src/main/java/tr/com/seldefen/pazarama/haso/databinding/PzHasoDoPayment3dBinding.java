/*
 * Binds the pz_haso_do_payment_3d layout, a LinearLayout holding a WebView and an included loading
 * layout. inflate creates the tree and defers to bind, which finds both children by id and wraps
 * the included one in its own PzTemplateLoadingBinding, so callers reach the loading views through
 * the loading field rather than a raw View.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.basefeature.databinding.PzTemplateLoadingBinding;
import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoDoPayment3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView browser;

  @NonNull
  public final PzTemplateLoadingBinding loading;

  private PzHasoDoPayment3dBinding(@NonNull LinearLayout rootView, @NonNull WebView browser,
      @NonNull PzTemplateLoadingBinding loading) {
    this.rootView = rootView;
    this.browser = browser;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoDoPayment3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoDoPayment3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.pz_haso_do_payment_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoDoPayment3dBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as a plain View because only the wrapper built from it by
      // PzTemplateLoadingBinding.bind is stored.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      PzTemplateLoadingBinding binding_loading = PzTemplateLoadingBinding.bind(loading);

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PzHasoDoPayment3dBinding((LinearLayout) rootView, browser, binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
