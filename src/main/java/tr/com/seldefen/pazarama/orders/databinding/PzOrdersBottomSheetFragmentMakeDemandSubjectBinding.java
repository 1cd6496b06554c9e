package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.orders.R;

/**
 * Holds the views of the request subject sheet: the subjects, the description input, the send button and the loading indicator.
 */
public final class PzOrdersBottomSheetFragmentMakeDemandSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton demandContinueBtn;

  @NonNull
  public final MaterialTextView demandFooterInfo;

  @NonNull
  public final InputView demandInputView;

  @NonNull
  public final RecyclerView demandRecyclerView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView title;

  private PzOrdersBottomSheetFragmentMakeDemandSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton demandContinueBtn, @NonNull MaterialTextView demandFooterInfo, @NonNull InputView demandInputView, @NonNull RecyclerView demandRecyclerView, @NonNull ProgressBar loading, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.demandContinueBtn = demandContinueBtn;
    this.demandFooterInfo = demandFooterInfo;
    this.demandInputView = demandInputView;
    this.demandRecyclerView = demandRecyclerView;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetFragmentMakeDemandSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetFragmentMakeDemandSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_fragment_make_demand_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetFragmentMakeDemandSubjectBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.demandContinueBtn;
      MaterialButton demandContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (demandContinueBtn == null) {
        break missingId;
      }

      id = R.id.demandFooterInfo;
      MaterialTextView demandFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (demandFooterInfo == null) {
        break missingId;
      }

      id = R.id.demandInputView;
      InputView demandInputView = ViewBindings.findChildViewById(rootView, id);
      if (demandInputView == null) {
        break missingId;
      }

      id = R.id.demandRecyclerView;
      RecyclerView demandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (demandRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PzOrdersBottomSheetFragmentMakeDemandSubjectBinding((ConstraintLayout) rootView, contentLayout, demandContinueBtn, demandFooterInfo, demandInputView, demandRecyclerView, loading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
