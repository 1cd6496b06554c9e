package tr.com.seldefen.pazarama.myVisitedProducts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.myVisitedProducts.R;

/**
 * Holds the two buttons of the sheet for removing a recently viewed product.
 */
public final class PzMyVisitedProductsBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAddFavoriteAndDelete;

  @NonNull
  public final MaterialButton btnDelete;

  private PzMyVisitedProductsBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnAddFavoriteAndDelete, @NonNull MaterialButton btnDelete) {
    this.rootView = rootView;
    this.btnAddFavoriteAndDelete = btnAddFavoriteAndDelete;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzMyVisitedProductsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzMyVisitedProductsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_my_visited_products_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzMyVisitedProductsBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddFavoriteAndDelete;
      MaterialButton btnAddFavoriteAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavoriteAndDelete == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      return new PzMyVisitedProductsBottomSheetFragmentBinding((LinearLayoutCompat) rootView, btnAddFavoriteAndDelete, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
