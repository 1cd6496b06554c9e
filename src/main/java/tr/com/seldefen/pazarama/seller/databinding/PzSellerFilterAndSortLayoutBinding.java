/*
 * Holds references to the filter and sort bar's views after inflating
 * pz_seller_filter_and_sort_layout. bind looks up nine children by id in a fixed order and returns
 * the binding only when all are found; otherwise it reports the first missing id. The root
 * ConstraintLayout serves both as rootView and as filtersLayout, so those two fields always point
 * to the same object.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.seller.R;

public final class PzSellerFilterAndSortLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downIcon;

  @NonNull
  public final MaterialTextView filter;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final ConstraintLayout filterPanel;

  /**
   * bind sets this to the root view itself rather than finding it as a child.
   */
  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final MaterialTextView selectedFilters;

  @NonNull
  public final MaterialTextView selectedSorting;

  @NonNull
  public final MaterialTextView smartSort;

  @NonNull
  public final AppCompatImageView sortingCon;

  @NonNull
  public final ConstraintLayout sortingPanel;

  /**
   * Private, so instances come only from bind, which has checked every looked-up view for null
   * first.
   */
  private PzSellerFilterAndSortLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downIcon, @NonNull MaterialTextView filter,
      @NonNull AppCompatImageView filterIcon, @NonNull ConstraintLayout filterPanel,
      @NonNull ConstraintLayout filtersLayout, @NonNull MaterialTextView selectedFilters,
      @NonNull MaterialTextView selectedSorting, @NonNull MaterialTextView smartSort,
      @NonNull AppCompatImageView sortingCon, @NonNull ConstraintLayout sortingPanel) {
    this.rootView = rootView;
    this.downIcon = downIcon;
    this.filter = filter;
    this.filterIcon = filterIcon;
    this.filterPanel = filterPanel;
    this.filtersLayout = filtersLayout;
    this.selectedFilters = selectedFilters;
    this.selectedSorting = selectedSorting;
    this.smartSort = smartSort;
    this.sortingCon = sortingCon;
    this.sortingPanel = sortingPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSellerFilterAndSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerFilterAndSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent supply layout parameters. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_seller_filter_and_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerFilterAndSortLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks to the throw after the block, so lookup order
    // decides which id is reported. With down_icon present and both filter and smartSort missing,
    // the message names filter.
    missingId: {
      AppCompatImageView downIcon = ViewBindings.findChildViewById(rootView, R.id.down_icon);
      if (downIcon == null) {
        id = R.id.down_icon;
        break missingId;
      }

      MaterialTextView filter = ViewBindings.findChildViewById(rootView, R.id.filter);
      if (filter == null) {
        id = R.id.filter;
        break missingId;
      }

      AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, R.id.filter_icon);
      if (filterIcon == null) {
        id = R.id.filter_icon;
        break missingId;
      }

      ConstraintLayout filterPanel = ViewBindings.findChildViewById(rootView, R.id.filter_panel);
      if (filterPanel == null) {
        id = R.id.filter_panel;
        break missingId;
      }

      // the root view itself is the filters layout
      ConstraintLayout filtersLayout = (ConstraintLayout) rootView;

      MaterialTextView selectedFilters = ViewBindings.findChildViewById(rootView, R.id.selected_filters);
      if (selectedFilters == null) {
        id = R.id.selected_filters;
        break missingId;
      }

      MaterialTextView selectedSorting = ViewBindings.findChildViewById(rootView, R.id.selected_sorting);
      if (selectedSorting == null) {
        id = R.id.selected_sorting;
        break missingId;
      }

      MaterialTextView smartSort = ViewBindings.findChildViewById(rootView, R.id.smartSort);
      if (smartSort == null) {
        id = R.id.smartSort;
        break missingId;
      }

      AppCompatImageView sortingCon = ViewBindings.findChildViewById(rootView, R.id.sorting_con);
      if (sortingCon == null) {
        id = R.id.sorting_con;
        break missingId;
      }

      ConstraintLayout sortingPanel = ViewBindings.findChildViewById(rootView, R.id.sorting_panel);
      if (sortingPanel == null) {
        id = R.id.sorting_panel;
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast of rootView throws if the layout
      // root is not a ConstraintLayout.
      return new PzSellerFilterAndSortLayoutBinding((ConstraintLayout) rootView, downIcon, filter,
          filterIcon, filterPanel, filtersLayout, selectedFilters, selectedSorting, smartSort,
          sortingCon, sortingPanel);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
