/*
 * Holds direct references to the views of the product-list fragment layout, so callers use typed
 * fields instead of repeated id lookups. inflate builds the view tree from
 * R.layout.pz_product_list_fragment and hands its root to bind, which looks up every required
 * child by id in a fixed order and, only when all are found, passes them to the private
 * constructor. Two children, product_list_appbar and search_toolbar, are wrapped in their own
 * binding classes by calling those classes' bind on the found view. The first missing id stops
 * binding with a NullPointerException naming that id's resource.
 */
package tr.com.seldefen.pazarama.productList.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.productList.R;
import tr.com.seldefen.pazarama.resources.databinding.PzSearchLayoutWithoutBasketBinding;

/**
 * Every field is final and set once in the constructor, so an instance reflects the views found at
 * bind time; a new view tree needs a new instance.
 */
public final class PzProductListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView downIcon;

  @NonNull
  public final MaterialTextView filter;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final ConstraintLayout filterPanel;

  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final LinearLayout includeEmptyLayout;

  @NonNull
  public final MaterialTextView infoArea;

  @NonNull
  public final AppCompatImageView isAilemBanner;

  @NonNull
  public final MaterialTextView noTextItem;

  /**
   * A nested binding rather than a View; the view found under R.id.product_list_appbar is its
   * root.
   */
  @NonNull
  public final PzProductListToolbarBinding productListAppbar;

  @NonNull
  public final RecyclerView quickTagLayout;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * A nested binding whose root is the view found under R.id.search_toolbar.
   */
  @NonNull
  public final PzSearchLayoutWithoutBasketBinding searchToolbar;

  @NonNull
  public final MaterialTextView selectedFilters;

  @NonNull
  public final MaterialTextView selectedSorting;

  /**
   * Typed as plain View, so no widget-specific methods are exposed for it.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final MaterialTextView smartSort;

  @NonNull
  public final AppCompatImageView sortingCon;

  @NonNull
  public final ConstraintLayout sortingPanel;

  @NonNull
  public final StateView stateView;

  /**
   * Private, so instances come only from bind, which checks each looked-up argument for null
   * before calling it.
   */
  private PzProductListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageView downIcon, @NonNull MaterialTextView filter,
      @NonNull LinearLayout filterContainer, @NonNull AppCompatImageView filterIcon,
      @NonNull ConstraintLayout filterPanel, @NonNull ConstraintLayout filtersLayout,
      @NonNull LinearLayout includeEmptyLayout, @NonNull MaterialTextView infoArea,
      @NonNull AppCompatImageView isAilemBanner, @NonNull MaterialTextView noTextItem,
      @NonNull PzProductListToolbarBinding productListAppbar, @NonNull RecyclerView quickTagLayout,
      @NonNull RecyclerView rvProducts, @NonNull PzSearchLayoutWithoutBasketBinding searchToolbar,
      @NonNull MaterialTextView selectedFilters, @NonNull MaterialTextView selectedSorting,
      @NonNull View seperator, @NonNull AppCompatImageView shareButton,
      @NonNull MaterialTextView smartSort, @NonNull AppCompatImageView sortingCon,
      @NonNull ConstraintLayout sortingPanel, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.downIcon = downIcon;
    this.filter = filter;
    this.filterContainer = filterContainer;
    this.filterIcon = filterIcon;
    this.filterPanel = filterPanel;
    this.filtersLayout = filtersLayout;
    this.includeEmptyLayout = includeEmptyLayout;
    this.infoArea = infoArea;
    this.isAilemBanner = isAilemBanner;
    this.noTextItem = noTextItem;
    this.productListAppbar = productListAppbar;
    this.quickTagLayout = quickTagLayout;
    this.rvProducts = rvProducts;
    this.searchToolbar = searchToolbar;
    this.selectedFilters = selectedFilters;
    this.selectedSorting = selectedSorting;
    this.seperator = seperator;
    this.shareButton = shareButton;
    this.smartSort = smartSort;
    this.sortingCon = sortingCon;
    this.sortingPanel = sortingPanel;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from its XML
    // attributes, so whoever adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only for layout params and
    // returns the layout's own root; with true it would return the parent, and bind would then be
    // handed the wrong view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.pz_product_list_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, and falling out of it always ends in
    // the exception below; the only normal exit is the return at its end.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; the result type is inferred from the variable, so a view of another class fails
      // with a ClassCastException here instead of a null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.down_icon;
      AppCompatImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.filter;
      MaterialTextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_panel;
      ConstraintLayout filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = R.id.filters_layout;
      ConstraintLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.include_empty_layout;
      LinearLayout includeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyLayout == null) {
        break missingId;
      }

      id = R.id.infoArea;
      MaterialTextView infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.isAilemBanner;
      AppCompatImageView isAilemBanner = ViewBindings.findChildViewById(rootView, id);
      if (isAilemBanner == null) {
        break missingId;
      }

      id = R.id.no_text_item;
      MaterialTextView noTextItem = ViewBindings.findChildViewById(rootView, id);
      if (noTextItem == null) {
        break missingId;
      }

      id = R.id.product_list_appbar;
      View productListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (productListAppbar == null) {
        break missingId;
      }
      // The found view is handed to the toolbar layout's own binding class, and the field keeps
      // that binding rather than the raw view.
      PzProductListToolbarBinding productListAppbarBinding = PzProductListToolbarBinding.bind(productListAppbar);

      id = R.id.quickTagLayout;
      RecyclerView quickTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickTagLayout == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      // As with the app bar, the view found for search_toolbar is wrapped in its own binding
      // before the next lookup.
      PzSearchLayoutWithoutBasketBinding searchToolbarBinding = PzSearchLayoutWithoutBasketBinding.bind(searchToolbar);

      id = R.id.selected_filters;
      MaterialTextView selectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilters == null) {
        break missingId;
      }

      id = R.id.selected_sorting;
      MaterialTextView selectedSorting = ViewBindings.findChildViewById(rootView, id);
      if (selectedSorting == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.smartSort;
      MaterialTextView smartSort = ViewBindings.findChildViewById(rootView, id);
      if (smartSort == null) {
        break missingId;
      }

      id = R.id.sorting_con;
      AppCompatImageView sortingCon = ViewBindings.findChildViewById(rootView, id);
      if (sortingCon == null) {
        break missingId;
      }

      id = R.id.sorting_panel;
      ConstraintLayout sortingPanel = ViewBindings.findChildViewById(rootView, id);
      if (sortingPanel == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws a ClassCastException here, after all children have been found.
      return new PzProductListFragmentBinding((ConstraintLayout) rootView, appbarLayout,
          coordinatorLayout, downIcon, filter, filterContainer, filterIcon, filterPanel,
          filtersLayout, includeEmptyLayout, infoArea, isAilemBanner, noTextItem,
          productListAppbarBinding, quickTagLayout, rvProducts, searchToolbarBinding,
          selectedFilters, selectedSorting, seperator, shareButton, smartSort, sortingCon,
          sortingPanel, stateView);
    }
    // id still holds the failed lookup because each step assigns id before searching; for example,
    // if filter_icon is missing, id equals R.id.filter_icon and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
