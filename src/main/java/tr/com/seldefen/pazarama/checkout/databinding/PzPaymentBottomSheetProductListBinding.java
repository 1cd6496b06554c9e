/*
 * Holds typed references to the views of the pz_payment_bottom_sheet_product_list layout: a close
 * icon, a RecyclerView of basket products, a TabLayout and a title text under a LinearLayout root.
 * Both inflate overloads create the view tree and pass it to bind. bind looks up each child id in
 * a fixed order and either builds the holder or throws, naming the first id it could not find.
 * Callers keep the returned instance and reach views through its public final fields, whose
 * references never change after construction.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentBottomSheetProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvBasketProducts;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check by then.
   */
  private PzPaymentBottomSheetProductListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RecyclerView rvBasketProducts,
      @NonNull TabLayout tabLayout, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvBasketProducts = rvBasketProducts;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentBottomSheetProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the XML root get no params from a container until
    // a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentBottomSheetProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching is done by hand below.
    // Inflating with attach set to true would return the parent rather than this layout's root,
    // which bind needs. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pz_payment_bottom_sheet_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentBottomSheetProductListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvBasketProducts;
      RecyclerView rvBasketProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvBasketProducts == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PzPaymentBottomSheetProductListBinding((LinearLayout) rootView, btnClose,
          rvBasketProducts, tabLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
