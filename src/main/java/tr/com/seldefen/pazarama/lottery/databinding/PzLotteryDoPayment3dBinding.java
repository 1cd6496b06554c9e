/*
 * Binds the pz_lottery_do_payment_3d layout, whose root is a LinearLayout holding a WebView and a
 * loading view. inflate builds the tree and hands the root to bind. bind finds both views by id,
 * wraps the loading view in a PzTemplateLoadingBinding, and throws a NullPointerException naming
 * the first id it does not find.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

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
import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryDoPayment3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView browser;

  /**
   * Holds the binding that PzTemplateLoadingBinding.bind returns for the view with id
   * R.id.loading, not that view itself.
   */
  @NonNull
  public final PzTemplateLoadingBinding loading;

  private PzLotteryDoPayment3dBinding(@NonNull LinearLayout rootView, @NonNull WebView browser,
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
  public static PzLotteryDoPayment3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryDoPayment3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only lends layout params here. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pz_lottery_do_payment_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryDoPayment3dBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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
      // Runs only after both lookups succeed. An exception from this nested bind is not a break,
      // so it propagates without this method's missing-view message.
      PzTemplateLoadingBinding binding_loading = PzTemplateLoadingBinding.bind(loading);

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new PzLotteryDoPayment3dBinding((LinearLayout) rootView, browser, binding_loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
