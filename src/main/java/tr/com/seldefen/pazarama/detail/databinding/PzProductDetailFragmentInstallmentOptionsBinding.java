package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailFragmentInstallmentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzProductDetailToolbarBinding appbar;

  @NonNull
  public final MaterialCardView bankCreditCardView;

  @NonNull
  public final WebView webView;

  private PzProductDetailFragmentInstallmentOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull PzProductDetailToolbarBinding appbar, @NonNull MaterialCardView bankCreditCardView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bankCreditCardView = bankCreditCardView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailFragmentInstallmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailFragmentInstallmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_fragment_installment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailFragmentInstallmentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzProductDetailToolbarBinding binding_appbar = PzProductDetailToolbarBinding.bind(appbar);

      id = R.id.bankCreditCardView;
      MaterialCardView bankCreditCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankCreditCardView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PzProductDetailFragmentInstallmentOptionsBinding((ConstraintLayout) rootView, binding_appbar, bankCreditCardView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
