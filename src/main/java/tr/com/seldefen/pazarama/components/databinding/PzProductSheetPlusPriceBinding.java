/*
 * Wraps one inflated price row layout and hands out typed references to its price and accompanying
 * text views, so callers avoid repeated lookups. Either inflate overload ends in bind, which
 * checks that both text views exist and throws naming the first one absent. The resulting object
 * only holds references and keeps no other state.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzProductSheetPlusPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llPlusView;

  @NonNull
  public final AppCompatTextView plusPrice;

  @NonNull
  public final AppCompatTextView plusWithText;

  private PzProductSheetPlusPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llPlusView, @NonNull AppCompatTextView plusPrice,
      @NonNull AppCompatTextView plusWithText) {
    this.rootView = rootView;
    this.llPlusView = llPlusView;
    this.plusPrice = plusPrice;
    this.plusWithText = plusWithText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductSheetPlusPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductSheetPlusPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is always
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_product_sheet_plus_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductSheetPlusPriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root itself doubles as llPlusView, so getRoot() and llPlusView return the same object.
      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      LinearLayoutCompat llPlusView = (LinearLayoutCompat) rootView;

      // Lookups run in order, so when both views are absent the reported id is plusPrice.
      id = R.id.plusPrice;
      AppCompatTextView plusPrice = ViewBindings.findChildViewById(rootView, id);
      if (plusPrice == null) {
        break missingId;
      }

      id = R.id.plusWithText;
      AppCompatTextView plusWithText = ViewBindings.findChildViewById(rootView, id);
      if (plusWithText == null) {
        break missingId;
      }

      return new PzProductSheetPlusPriceBinding((LinearLayoutCompat) rootView, llPlusView, plusPrice,
          plusWithText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
