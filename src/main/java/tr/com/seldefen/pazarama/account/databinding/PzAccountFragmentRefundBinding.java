package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

/**
 * Holds the children of pz_account_fragment_refund, the refunds list: the account toolbar include, the list and the state view for loading, empty and error.
 */
public final class PzAccountFragmentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final RecyclerView refundRecyclerView;

  @NonNull
  public final StateView stateView;

  private PzAccountFragmentRefundBinding(@NonNull LinearLayout rootView, @NonNull PzToolbarAccountCommonBinding appbar, @NonNull RecyclerView refundRecyclerView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.refundRecyclerView = refundRecyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_account_fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.refundRecyclerView;
      RecyclerView refundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refundRecyclerView == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new PzAccountFragmentRefundBinding((LinearLayout) rootView, binding_appbar, refundRecyclerView, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
