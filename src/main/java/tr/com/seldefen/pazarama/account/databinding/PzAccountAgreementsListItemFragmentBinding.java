/*
 * Binds the agreement list item fragment layout, a ConstraintLayout root holding an included
 * toolbar, an approve button, a title and a WebView. inflate builds the view tree and passes it to
 * bind, which finds each child under the root in a fixed order and throws a NullPointerException
 * naming the first id that is absent. The included toolbar is wrapped in its own
 * PzAccountAgreementsToolbarBinding, so appbar gives access to the toolbar's views through that
 * object.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountAgreementsListItemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzAccountAgreementsToolbarBinding appbar;

  @NonNull
  public final MaterialButton btnApproveAgreement;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final WebView webView;

  private PzAccountAgreementsListItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzAccountAgreementsToolbarBinding appbar,
      @NonNull MaterialButton btnApproveAgreement, @NonNull MaterialTextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnApproveAgreement = btnApproveAgreement;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountAgreementsListItemFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountAgreementsListItemFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, and with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.pz_account_agreements_list_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountAgreementsListItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included view is bound right after it is found. A toolbar without toolbarTitle
      // therefore throws from this nested bind with its own message, before btnApproveAgreement or
      // any later view is looked up.
      PzAccountAgreementsToolbarBinding binding_appbar = PzAccountAgreementsToolbarBinding.bind(appbar);

      id = R.id.btnApproveAgreement;
      MaterialButton btnApproveAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PzAccountAgreementsListItemFragmentBinding((ConstraintLayout) rootView,
          binding_appbar, btnApproveAgreement, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
