/*
 * Binds the pz_orders_fragment_ordertype_bottomsheet layout, whose root must be a
 * LinearLayoutCompat, to three child views: a text view, an image view and a RecyclerView. Either
 * inflate overload ends in bind, which checks the three ids in order. It either returns a binding
 * with all three set or throws, naming the first one missing.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersFragmentOrdertypeBottomsheetBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the ConstraintLayout roots of the other bindings here, so
   * bind's cast fails for any other root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  /**
   * The list view is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PzOrdersFragmentOrdertypeBottomsheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView header, @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentOrdertypeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersFragmentOrdertypeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.pz_orders_fragment_ordertype_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentOrdertypeBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With three lookups, a missing recyclerView is reported only after header and
    // ivBottomSheetIndicator were both found. If header is also absent, header is the id named
    // instead.
    missingId: {
      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PzOrdersFragmentOrdertypeBottomsheetBinding((LinearLayoutCompat) rootView, header,
          ivBottomSheetIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
