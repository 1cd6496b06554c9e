/*
 * Binds the set-provision-limit dialog layout to typed fields. Under its ConstraintLayout root it
 * holds ten required children, among them an InputView for the amount, a RecyclerView, a
 * NestedScrollView and a shared toolbar binding from the resources module. Both inflate overloads
 * end in bind. bind walks the IDs in a fixed order, updating id before each lookup, and on the
 * first absent one leaves the labelled block to throw a NullPointerException with that ID's
 * resource name. Once an instance exists, every field is non-null.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.payinvehicle.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarCommonCenterHorizontalBinding;

public final class PzPivSetProvisionLimitDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the common center-aligned toolbar from the resources module, built by its own bind
   * from the appbar view.
   */
  @NonNull
  public final PzToolbarCommonCenterHorizontalBinding appbar;

  @NonNull
  public final MaterialTextView briefDescription;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton limitButton;

  /**
   * Found through R.id.piv_provision_amount; the field's camel-case spelling differs from the ID's
   * underscores.
   */
  @NonNull
  public final InputView pivProvisionAmount;

  /**
   * Only the view is held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvOrYouDecide;

  @NonNull
  public final MaterialTextView tvSelectAmount;

  /**
   * Takes eleven arguments whose order must match the single call in bind.
   */
  private PzPivSetProvisionLimitDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarCommonCenterHorizontalBinding appbar,
      @NonNull MaterialTextView briefDescription, @NonNull MaterialTextView description,
      @NonNull MaterialButton limitButton, @NonNull InputView pivProvisionAmount,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView tvOrYouDecide,
      @NonNull MaterialTextView tvSelectAmount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.briefDescription = briefDescription;
    this.description = description;
    this.limitButton = limitButton;
    this.pivProvisionAmount = pivProvisionAmount;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
    this.tvOrYouDecide = tvOrYouDecide;
    this.tvSelectAmount = tvSelectAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivSetProvisionLimitDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivSetProvisionLimitDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false whatever the caller asked, so the returned root is always this layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.pz_piv_set_provision_limit_dialog_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivSetProvisionLimitDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID under test, so the error path can name the view that was missing.
    int id;
    // Every failed lookup breaks here, skipping all later lookups and the constructor call.
    missingId: {
      id = R.id.appbar;
      // Kept as a plain View and passed to the toolbar binding, which checks its own children.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before briefDescription is looked up, so the toolbar's views are
      // resolved first.
      PzToolbarCommonCenterHorizontalBinding binding_appbar = PzToolbarCommonCenterHorizontalBinding.bind(appbar);

      id = R.id.briefDescription;
      MaterialTextView briefDescription = ViewBindings.findChildViewById(rootView, id);
      if (briefDescription == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.limitButton;
      MaterialButton limitButton = ViewBindings.findChildViewById(rootView, id);
      if (limitButton == null) {
        break missingId;
      }

      id = R.id.piv_provision_amount;
      // The ID uses underscores, unlike the other IDs in this layout, so it must be written
      // exactly as R.id.piv_provision_amount.
      InputView pivProvisionAmount = ViewBindings.findChildViewById(rootView, id);
      if (pivProvisionAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOrYouDecide;
      MaterialTextView tvOrYouDecide = ViewBindings.findChildViewById(rootView, id);
      if (tvOrYouDecide == null) {
        break missingId;
      }

      id = R.id.tvSelectAmount;
      MaterialTextView tvSelectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAmount == null) {
        break missingId;
      }

      // Five of the arguments are MaterialTextViews, so swapping two of them would still compile
      // but fill the wrong fields. Keep the order in step with the constructor. The root cast
      // fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new PzPivSetProvisionLimitDialogFragmentBinding((ConstraintLayout) rootView,
          binding_appbar, briefDescription, description, limitButton, pivProvisionAmount,
          recyclerView, scrollView, title, tvOrYouDecide, tvSelectAmount);
    }
    // For example, a missing title produces a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
