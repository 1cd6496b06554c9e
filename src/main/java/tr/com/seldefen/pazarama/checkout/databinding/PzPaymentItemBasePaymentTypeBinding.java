/*
 * Binds pz_payment_item_base_payment_type: a LinearLayout root holding the detailViewTehAvk
 * container and an included row bound by PzPaymentItemPaymentTypeBinding. inflate always leads
 * into bind. bind resolves detailViewTehAvk first, then the included row, and hands the row's own
 * children to that class's bind.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemBasePaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container itself is held here; none of its contents are bound by this class.
   */
  @NonNull
  public final LinearLayout detailViewTehAvk;

  @NonNull
  public final PzPaymentItemPaymentTypeBinding layoutPaymentItemType;

  @NonNull
  public final LinearLayout layoutPaymentTypeItem;

  private PzPaymentItemBasePaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailViewTehAvk,
      @NonNull PzPaymentItemPaymentTypeBinding layoutPaymentItemType,
      @NonNull LinearLayout layoutPaymentTypeItem) {
    this.rootView = rootView;
    this.detailViewTehAvk = detailViewTehAvk;
    this.layoutPaymentItemType = layoutPaymentItemType;
    this.layoutPaymentTypeItem = layoutPaymentTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemBasePaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemBasePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps parent-derived layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pz_payment_item_base_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemBasePaymentTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.detailViewTehAvk;
      // A view with this id that is not a LinearLayout throws ClassCastException instead of taking
      // the break.
      LinearLayout detailViewTehAvk = ViewBindings.findChildViewById(rootView, id);
      if (detailViewTehAvk == null) {
        break missingId;
      }

      id = R.id.layoutPaymentItemType;
      View layoutPaymentItemType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentItemType == null) {
        break missingId;
      }
      // If the included row lacks one of its own children, the error comes from the nested bind
      // and names that child, not an id from this class.
      PzPaymentItemPaymentTypeBinding binding_layoutPaymentItemType = PzPaymentItemPaymentTypeBinding.bind(layoutPaymentItemType);

      // This is the root itself, so it is identical to getRoot().
      LinearLayout layoutPaymentTypeItem = (LinearLayout) rootView;

      return new PzPaymentItemBasePaymentTypeBinding((LinearLayout) rootView, detailViewTehAvk,
          binding_layoutPaymentItemType, layoutPaymentTypeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
