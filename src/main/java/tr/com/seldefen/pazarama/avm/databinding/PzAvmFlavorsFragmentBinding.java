/*
 * Binds the pz_avm_flavors_fragment layout: a LinearLayoutCompat root holding a toolbar, a search
 * bar, a RecyclerView and a StateView. inflate creates the tree and passes it to bind, which finds
 * each child by id. The toolbar and the search bar are included layouts, so they are found as
 * plain Views and handed to the bind method of their own binding classes, whose fields expose the
 * nested children. The first missing id among the four ends the binding with a
 * NullPointerException naming it.
 */
package tr.com.seldefen.pazarama.avm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.avm.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAvmFlavorsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final StateView ordersStateView;

  /**
   * A binding object rather than a view, so the search bar's children are reached through its
   * fields.
   */
  @NonNull
  public final PzAvmSearchLayoutBinding searchBar;

  private PzAvmFlavorsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull RecyclerView categoryRecyclerView,
      @NonNull StateView ordersStateView, @NonNull PzAvmSearchLayoutBinding searchBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.categoryRecyclerView = categoryRecyclerView;
    this.ordersStateView = ordersStateView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAvmFlavorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view, because parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAvmFlavorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.pz_avm_flavors_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAvmFlavorsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // appbar is the root of an included layout, so it is found as a plain View and wrapped by
      // the binding class of that layout instead of being cast.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // This nested bind runs before category_recyclerView is looked up, so anything it throws
      // surfaces before the later lookups.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.category_recyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.orders_state_view;
      StateView ordersStateView = ViewBindings.findChildViewById(rootView, id);
      if (ordersStateView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // As with appbar, the included search layout gets its own binding, built only after the
      // three earlier children were found.
      PzAvmSearchLayoutBinding binding_searchBar = PzAvmSearchLayoutBinding.bind(searchBar);

      // The cast assumes the layout's root is a LinearLayoutCompat.
      return new PzAvmFlavorsFragmentBinding((LinearLayoutCompat) rootView, binding_appbar,
          categoryRecyclerView, ordersStateView, binding_searchBar);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
