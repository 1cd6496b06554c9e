/*
 * Wraps the inflated payment-item layout that holds a web view, giving typed access to its root
 * LinearLayout, a nested PzPaymentItemGarantiPaymentTypeBinding, and the WebView inside its
 * FrameLayout container. Callers either go through inflate, which loads the layout resource and
 * hands the root to bind, or call bind on a view that already holds this layout. bind resolves
 * each child by id and throws a NullPointerException naming the first id it cannot find.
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

public final class PzPaymentItemWithWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by calling PzPaymentItemGarantiPaymentTypeBinding.bind on the child view whose id is
   * layoutPaymentItemType.
   */
  @NonNull
  public final PzPaymentItemGarantiPaymentTypeBinding layoutPaymentItemType;

  /**
   * Same object as the root view, because bind assigns it from rootView itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout layoutPaymentTypeItem;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  private PzPaymentItemWithWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull PzPaymentItemGarantiPaymentTypeBinding layoutPaymentItemType,
      @NonNull LinearLayout layoutPaymentTypeItem, @NonNull WebView webView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.layoutPaymentItemType = layoutPaymentItemType;
    this.layoutPaymentTypeItem = layoutPaymentTypeItem;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemWithWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemWithWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout params. Attaching is done
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_payment_item_with_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemWithWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutPaymentItemType;
      View layoutPaymentItemType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentItemType == null) {
        break missingId;
      }
      // The included child is bound here, before the remaining lookups, so an exception from a
      // view missing inside it surfaces first.
      PzPaymentItemGarantiPaymentTypeBinding binding_layoutPaymentItemType = PzPaymentItemGarantiPaymentTypeBinding.bind(layoutPaymentItemType);

      // The cast follows the nested bind, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view exception.
      LinearLayout layoutPaymentTypeItem = (LinearLayout) rootView;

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

      return new PzPaymentItemWithWebViewBinding((LinearLayout) rootView,
          binding_layoutPaymentItemType, layoutPaymentTypeItem, webView, webViewContainer);
    }
    // For example, if webView is absent, id still holds R.id.webView and getResourceName returns
    // its full package:id/webView form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
