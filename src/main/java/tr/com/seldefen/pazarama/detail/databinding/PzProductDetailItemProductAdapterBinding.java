package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.detail.R;

/**
 * A view binding class for the layout file pz_product_detail_item_product_adapter.xml.
 */
public final class PzProductDetailItemProductAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view binding field corresponding to the element with ID rvAdapter.
   */
  @NonNull
  public final RecyclerView rvAdapter;

  private PzProductDetailItemProductAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAdapter) {
    this.rootView = rootView;
    this.rvAdapter = rvAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class for the given layout inflater. This call is
   * equivalent to calling {@code inflate(inflater, null, false)}.
   */
  @NonNull
  public static PzProductDetailItemProductAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class for the given layout inflater.
   *
   * If attachToParent is true, the returned view is already attached to the given parent view.
   */
  @NonNull
  public static PzProductDetailItemProductAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses the parent for layout params. The add is done explicitly
    // below, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.pz_product_detail_item_product_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} with this class.
   */
  @NonNull
  public static PzProductDetailItemProductAdapterBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. A missing view breaks out to the throw below instead of building a
    // binding with a null field.
    missingId: {
      id = R.id.rvAdapter;
      RecyclerView rvAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rvAdapter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new PzProductDetailItemProductAdapterBinding((LinearLayout) rootView, rvAdapter);
    }
    // The error message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
