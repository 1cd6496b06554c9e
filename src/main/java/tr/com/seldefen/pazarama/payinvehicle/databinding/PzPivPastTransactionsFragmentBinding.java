package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.payinvehicle.R;

/**
 * Binding for pz_piv_past_transactions_fragment (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzPivPastTransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView allSpending;

  @NonNull
  public final PzPivDialogToolbarBinding appbar;

  @NonNull
  public final LinearLayout llAllSpending;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final StateView stateView;

  private PzPivPastTransactionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView allSpending, @NonNull PzPivDialogToolbarBinding appbar, @NonNull LinearLayout llAllSpending, @NonNull RecyclerView rvTransactions, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.allSpending = allSpending;
    this.appbar = appbar;
    this.llAllSpending = llAllSpending;
    this.rvTransactions = rvTransactions;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivPastTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivPastTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_piv_past_transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivPastTransactionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allSpending;
      MaterialTextView allSpending = ViewBindings.findChildViewById(rootView, id);
      if (allSpending == null) {
        break missingId;
      }
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzPivDialogToolbarBinding binding_appbar = PzPivDialogToolbarBinding.bind(appbar);
      id = R.id.llAllSpending;
      LinearLayout llAllSpending = ViewBindings.findChildViewById(rootView, id);
      if (llAllSpending == null) {
        break missingId;
      }
      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new PzPivPastTransactionsFragmentBinding((ConstraintLayout) rootView, allSpending, binding_appbar, llAllSpending, rvTransactions, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
