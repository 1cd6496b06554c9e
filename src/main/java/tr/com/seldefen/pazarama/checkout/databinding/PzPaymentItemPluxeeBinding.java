/*
 * Binds a Pluxee payment row. Its LinearLayout root holds an included payment-type layout, a
 * PluxeeView, a WebView and a FrameLayout container. bind first binds the include through
 * PzPaymentItemPluxeePaymentTypeBinding.bind, then looks up the remaining three views. An absent
 * view at either level throws NullPointerException naming its id.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.PluxeeView;

public final class PzPaymentItemPluxeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included row, giving access to its radio button, texts and image.
   */
  @NonNull
  public final PzPaymentItemPluxeePaymentTypeBinding layoutPaymentItemType;

  @NonNull
  public final LinearLayout layoutPaymentTypeItem;

  @NonNull
  public final PluxeeView pluxeeView;

  /**
   * Found by a search that descends into the root's children, so it need not be a direct child of
   * the root.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  private PzPaymentItemPluxeeBinding(@NonNull LinearLayout rootView,
      @NonNull PzPaymentItemPluxeePaymentTypeBinding layoutPaymentItemType,
      @NonNull LinearLayout layoutPaymentTypeItem, @NonNull PluxeeView pluxeeView,
      @NonNull WebView webView, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.layoutPaymentItemType = layoutPaymentItemType;
    this.layoutPaymentTypeItem = layoutPaymentTypeItem;
    this.pluxeeView = pluxeeView;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemPluxeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemPluxeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_payment_item_pluxee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemPluxeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPaymentItemType;
      View layoutPaymentItemType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentItemType == null) {
        break missingId;
      }
      // The inner bind can throw for an id inside the include before pluxeeView, webView or
      // webViewContainer are checked.
      PzPaymentItemPluxeePaymentTypeBinding binding_layoutPaymentItemType = PzPaymentItemPluxeePaymentTypeBinding.bind(layoutPaymentItemType);

      // Root reused as layoutPaymentTypeItem; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      LinearLayout layoutPaymentTypeItem = (LinearLayout) rootView;

      // Remaining lookups run in the order pluxeeView, webView, webViewContainer; the first absent
      // one is reported.
      id = R.id.pluxeeView;
      PluxeeView pluxeeView = ViewBindings.findChildViewById(rootView, id);
      if (pluxeeView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new PzPaymentItemPluxeeBinding((LinearLayout) rootView, binding_layoutPaymentItemType,
          layoutPaymentTypeItem, pluxeeView, webView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
