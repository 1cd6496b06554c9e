/*
 * Binds the pz_avm_fragment_seller_sectors layout: bind finds a toolbar include, a RecyclerView
 * and a StateView under a LinearLayoutCompat root, and inflate builds the tree first. It uses the
 * same child ids as PzAvmFlavorsFragmentBinding without searchBar, so the lookup order and error
 * path match, with three children instead of four.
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

public final class PzAvmFragmentSellerSectorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final StateView ordersStateView;

  private PzAvmFragmentSellerSectorsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull RecyclerView categoryRecyclerView,
      @NonNull StateView ordersStateView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.categoryRecyclerView = categoryRecyclerView;
    this.ordersStateView = ordersStateView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAvmFragmentSellerSectorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAvmFragmentSellerSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout parameters.
    View root = inflater.inflate(R.layout.pz_avm_fragment_seller_sectors, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAvmFragmentSellerSectorsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      // The toolbar is an included layout, so it is found as a View and then wrapped by its own
      // binding class.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so a failure inside the toolbar binding comes before
      // any later lookups.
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

      // Builds the binding only once all three lookups have succeeded; the cast expects a
      // LinearLayoutCompat root.
      return new PzAvmFragmentSellerSectorsBinding((LinearLayoutCompat) rootView, binding_appbar,
          categoryRecyclerView, ordersStateView);
    }
    // If, say, orders_state_view is absent, id still holds it and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
