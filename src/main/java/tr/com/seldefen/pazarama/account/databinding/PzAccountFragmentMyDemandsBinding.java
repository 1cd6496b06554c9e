/*
 * Connects the demands screen layout to typed fields. inflate builds
 * R.layout.pz_account_fragment_my_demands and passes its root to bind, which resolves eleven
 * children in a fixed order and hands them to the private constructor. These are two buttons, the
 * appbar (wrapped in its own PzToolbarAccountCommonBinding), the filter and sort views, the
 * RecyclerView and a StateView. The first absent id stops the search and becomes the subject of a
 * NullPointerException, so a binding exists only when every child was found.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAccountFragmentMyDemandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allDemands;

  @NonNull
  public final AppCompatButton allQuestions;

  /**
   * A binding object rather than a view: child views of the included toolbar are reached through
   * it.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final RecyclerView demandsRecyclerView;

  @NonNull
  public final AppCompatImageView downIcon;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final MaterialTextView filterName;

  @NonNull
  public final MaterialTextView smartSort;

  @NonNull
  public final AppCompatImageView sortingIcon;

  /**
   * StateView comes from the components package. The lookup result is cast to it on assignment, so
   * a view of another class under state_view fails with ClassCastException.
   */
  @NonNull
  public final StateView stateView;

  private PzAccountFragmentMyDemandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allDemands, @NonNull AppCompatButton allQuestions,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull ConstraintLayout buttonLayout,
      @NonNull RecyclerView demandsRecyclerView, @NonNull AppCompatImageView downIcon,
      @NonNull ConstraintLayout filterLayout, @NonNull MaterialTextView filterName,
      @NonNull MaterialTextView smartSort, @NonNull AppCompatImageView sortingIcon,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.allDemands = allDemands;
    this.allQuestions = allQuestions;
    this.appbar = appbar;
    this.buttonLayout = buttonLayout;
    this.demandsRecyclerView = demandsRecyclerView;
    this.downIcon = downIcon;
    this.filterLayout = filterLayout;
    this.filterName = filterName;
    this.smartSort = smartSort;
    this.sortingIcon = sortingIcon;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentMyDemandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentMyDemandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets it shape the root's layout params, yet
    // still returns the inflated root itself for bind.
    View root = inflater.inflate(R.layout.pz_account_fragment_my_demands, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to its declared field type on assignment. A view with a matching
   * id but the wrong class throws ClassCastException here instead of being reported as missing.
   */
  @NonNull
  public static PzAccountFragmentMyDemandsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is assigned before every lookup, so a break leaves it holding the failing one. For
      // example, if all_demands is found and all_questions is not, the message names
      // all_questions.
      id = R.id.all_demands;
      AppCompatButton allDemands = ViewBindings.findChildViewById(rootView, id);
      if (allDemands == null) {
        break missingId;
      }

      id = R.id.all_questions;
      AppCompatButton allQuestions = ViewBindings.findChildViewById(rootView, id);
      if (allQuestions == null) {
        break missingId;
      }

      // Checked for null before wrapping, so PzToolbarAccountCommonBinding.bind is only given a
      // real view.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.demands_recyclerView;
      RecyclerView demandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (demandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.downIcon;
      AppCompatImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterName;
      MaterialTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.smartSort;
      MaterialTextView smartSort = ViewBindings.findChildViewById(rootView, id);
      if (smartSort == null) {
        break missingId;
      }

      id = R.id.sortingIcon;
      AppCompatImageView sortingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortingIcon == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned non-null. The root is cast to
      // ConstraintLayout only at this point.
      return new PzAccountFragmentMyDemandsBinding((ConstraintLayout) rootView, allDemands,
          allQuestions, binding_appbar, buttonLayout, demandsRecyclerView, downIcon, filterLayout,
          filterName, smartSort, sortingIcon, stateView);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
