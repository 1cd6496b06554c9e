/*
 * Inflates or wraps a ConstraintLayout-rooted view tree and holds three parts: a toolbar wrapped
 * in a binding from the resources.databinding package, a RecyclerView and a MaterialButton. bind
 * resolves and wraps the toolbar first, then the list and the button, and stops at the first id it
 * cannot find.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAccountFragmentCustomerServiceFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for the included toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final RecyclerView customerServiceRecyclerViewFaq;

  @NonNull
  public final MaterialButton scrollUp;

  private PzAccountFragmentCustomerServiceFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar,
      @NonNull RecyclerView customerServiceRecyclerViewFaq, @NonNull MaterialButton scrollUp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.customerServiceRecyclerViewFaq = customerServiceRecyclerViewFaq;
    this.scrollUp = scrollUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentCustomerServiceFaqBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentCustomerServiceFaqBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_account_fragment_customer_service_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentCustomerServiceFaqBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the list and button lookups, so anything this call throws surfaces before a
      // missing customerServiceRecyclerViewFaq or scroll_up is reported.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.customerServiceRecyclerViewFaq;
      RecyclerView customerServiceRecyclerViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceRecyclerViewFaq == null) {
        break missingId;
      }

      id = R.id.scroll_up;
      // Field names are camel case while the message uses the id as declared, so a missing button
      // is reported as "id/scroll_up", not scrollUp.
      MaterialButton scrollUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new PzAccountFragmentCustomerServiceFaqBinding((ConstraintLayout) rootView,
          binding_appbar, customerServiceRecyclerViewFaq, scrollUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
