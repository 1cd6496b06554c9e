package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzProductDetailToolbarv1Binding appbar;

  @NonNull
  public final RecyclerView rvOtherOptions;

  @NonNull
  public final RecyclerView rvPaymentType;

  @NonNull
  public final MaterialTextView tvOtherOptions;

  @NonNull
  public final WebView webView;

  private PzProductDetailPaymentOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull PzProductDetailToolbarv1Binding appbar, @NonNull RecyclerView rvOtherOptions, @NonNull RecyclerView rvPaymentType, @NonNull MaterialTextView tvOtherOptions, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvOtherOptions = rvOtherOptions;
    this.rvPaymentType = rvPaymentType;
    this.tvOtherOptions = tvOtherOptions;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzProductDetailToolbarv1Binding binding_appbar = PzProductDetailToolbarv1Binding.bind(appbar);

      id = R.id.rvOtherOptions;
      RecyclerView rvOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOptions == null) {
        break missingId;
      }

      id = R.id.rvPaymentType;
      RecyclerView rvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvOtherOptions;
      MaterialTextView tvOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOptions == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PzProductDetailPaymentOptionsBinding((ConstraintLayout) rootView, binding_appbar, rvOtherOptions, rvPaymentType, tvOtherOptions, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
