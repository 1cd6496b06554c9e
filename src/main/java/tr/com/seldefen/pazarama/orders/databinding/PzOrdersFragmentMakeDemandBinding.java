/*
 * Keeps typed references to the views of the make-demand layout so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves five child ids in a fixed order and builds an instance only when all of them are
 * present. Every reference is final and set once, and the toolbar is held as a nested binding
 * rather than a raw view.
 */
package tr.com.seldefen.pazarama.orders.databinding;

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
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzOrdersFragmentMakeDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found under demand_appbar; the toolbar's own children are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding demandAppbar;

  @NonNull
  public final MaterialButton demandContinueBtn;

  @NonNull
  public final MaterialTextView demandInfo;

  @NonNull
  public final RecyclerView demandRecyclerView;

  @NonNull
  public final View demandSeparator;

  private PzOrdersFragmentMakeDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding demandAppbar,
      @NonNull MaterialButton demandContinueBtn, @NonNull MaterialTextView demandInfo,
      @NonNull RecyclerView demandRecyclerView, @NonNull View demandSeparator) {
    this.rootView = rootView;
    this.demandAppbar = demandAppbar;
    this.demandContinueBtn = demandContinueBtn;
    this.demandInfo = demandInfo;
    this.demandRecyclerView = demandRecyclerView;
    this.demandSeparator = demandSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentMakeDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the inflater returns the layout root
   * itself rather than the parent. parent is still passed so the inflater can build layout params
   * from it, and attaching is done by a separate addView. When attachToParent is true, parent must
   * be non-null, because it is dereferenced.
   */
  @NonNull
  public static PzOrdersFragmentMakeDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_fragment_make_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentMakeDemandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.demand_appbar;
      View demandAppbar = ViewBindings.findChildViewById(rootView, id);
      if (demandAppbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the remaining four ids are checked, so this nested bind runs
      // even when a later view turns out to be missing.
      PzToolbarAccountCommonBinding binding_demandAppbar = PzToolbarAccountCommonBinding.bind(demandAppbar);

      id = R.id.demand_continue_btn;
      MaterialButton demandContinueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (demandContinueBtn == null) {
        break missingId;
      }

      id = R.id.demand_info;
      MaterialTextView demandInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (demandInfo == null) {
        break missingId;
      }

      id = R.id.demand_recyclerView;
      RecyclerView demandRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (demandRecyclerView == null) {
        break missingId;
      }

      id = R.id.demand_separator;
      View demandSeparator = ViewBindings.findChildViewById(rootView, id);
      if (demandSeparator == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PzOrdersFragmentMakeDemandBinding((ConstraintLayout) rootView,
          binding_demandAppbar, demandContinueBtn, demandInfo, demandRecyclerView,
          demandSeparator);
    }
    // Reached only through a break, with id still holding the lookup that failed; if demand_info
    // is absent, for example, the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
