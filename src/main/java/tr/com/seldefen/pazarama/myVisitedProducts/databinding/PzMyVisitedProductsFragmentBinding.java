package tr.com.seldefen.pazarama.myVisitedProducts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.myVisitedProducts.R;

/**
 * Holds the recently viewed products screen: its toolbar and the product grid.
 */
public final class PzMyVisitedProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView adapter;

  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  private PzMyVisitedProductsFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView adapter, @NonNull PzToolbarAccountCommonBinding appbar) {
    this.rootView = rootView;
    this.adapter = adapter;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzMyVisitedProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzMyVisitedProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_my_visited_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzMyVisitedProductsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter;
      RecyclerView adapter = ViewBindings.findChildViewById(rootView, id);
      if (adapter == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      return new PzMyVisitedProductsFragmentBinding((LinearLayoutCompat) rootView, adapter, binding_appbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
