/*
 * Binds the pz_filter_fragment_options layout, whose root is a RelativeLayout, and exposes
 * thirteen children as typed fields. Among them are two nested bindings: appbar comes from the
 * basefeature module's PzFilterSearchLayoutBinding, and header is the filter toolbar. inflate only
 * inflates the layout and calls bind. bind checks every child in alphabetical field order and
 * binds each nested layout right after it is found. The first missing view, whether it is a direct
 * child or inside a nested layout, aborts construction with a NullPointerException carrying its
 * resource name.
 */
package tr.com.seldefen.pazarama.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import tr.com.seldefen.pazarama.basefeature.databinding.PzFilterSearchLayoutBinding;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.filter.R;

public final class PzFilterFragmentOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the search layout included under R.id.appbar. Its own children are
   * reached through this object, not through this class.
   */
  @NonNull
  public final PzFilterSearchLayoutBinding appbar;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final LinearLayout bottomPnl;

  @NonNull
  public final LinearLayout brandLayout;

  /**
   * Typed as IndexFastScrollRecyclerView from the alphabets index fast-scroll library, not as a
   * plain RecyclerView. The layout must declare that exact class under R.id.brandRecyclerView for
   * the assignment in bind to hold.
   */
  @NonNull
  public final IndexFastScrollRecyclerView brandRecyclerView;

  @NonNull
  public final ScrollView filterScroll;

  @NonNull
  public final PzFilterToolbarLayoutBinding header;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final LinearLayout layoutItems;

  /**
   * maxPrice and minPrice are both InputView components from the shared components package. They
   * are looked up separately, so either one can be the view reported missing.
   */
  @NonNull
  public final InputView maxPrice;

  @NonNull
  public final InputView minPrice;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final MaterialTextView priceTitle;

  private PzFilterFragmentOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull PzFilterSearchLayoutBinding appbar, @NonNull MaterialButton applyBtn,
      @NonNull LinearLayout bottomPnl, @NonNull LinearLayout brandLayout,
      @NonNull IndexFastScrollRecyclerView brandRecyclerView, @NonNull ScrollView filterScroll,
      @NonNull PzFilterToolbarLayoutBinding header, @NonNull RecyclerView itemsRv,
      @NonNull LinearLayout layoutItems, @NonNull InputView maxPrice, @NonNull InputView minPrice,
      @NonNull ConstraintLayout priceLayout, @NonNull MaterialTextView priceTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyBtn = applyBtn;
    this.bottomPnl = bottomPnl;
    this.brandLayout = brandLayout;
    this.brandRecyclerView = brandRecyclerView;
    this.filterScroll = filterScroll;
    this.header = header;
    this.itemsRv = itemsRv;
    this.layoutItems = layoutItems;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.priceLayout = priceLayout;
    this.priceTitle = priceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFilterFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFilterFragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent, when given, only supplies layout
    // params, and addView below attaches the root only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pz_filter_fragment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFilterFragmentOptionsBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // The order of lookups sets which id is reported. For example, if both filterScroll and
    // itemsRv are absent, filterScroll is checked first, so the message names filterScroll.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The search layout is bound immediately. If one of its own children is missing, that nested
      // bind throws and no later view in this method is checked.
      PzFilterSearchLayoutBinding binding_appbar = PzFilterSearchLayoutBinding.bind(appbar);

      id = R.id.applyBtn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomPnl;
      LinearLayout bottomPnl = ViewBindings.findChildViewById(rootView, id);
      if (bottomPnl == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brandRecyclerView;
      // The lookup result is assigned straight to the library type. A view of another class under
      // this id would throw a ClassCastException rather than break to the missing-id path.
      IndexFastScrollRecyclerView brandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterScroll;
      ScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The toolbar binding is created here, after the first five views have already been found,
      // so a fault inside the toolbar is reported only once those checks pass.
      PzFilterToolbarLayoutBinding binding_header = PzFilterToolbarLayoutBinding.bind(header);

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.layoutItems;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      InputView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.minPrice;
      InputView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      MaterialTextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which matches the getRoot return type. A layout with a
      // different root type throws a ClassCastException.
      return new PzFilterFragmentOptionsBinding((RelativeLayout) rootView, binding_appbar, applyBtn,
          bottomPnl, brandLayout, brandRecyclerView, filterScroll, binding_header, itemsRv,
          layoutItems, maxPrice, minPrice, priceLayout, priceTitle);
    }
    // Resolves the id of the first missing view to its full resource name, for example the
    // minPrice id when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
