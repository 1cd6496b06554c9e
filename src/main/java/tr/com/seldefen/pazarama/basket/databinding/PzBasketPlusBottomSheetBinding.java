/*
 * Binds the pz_basket_plus_bottom_sheet layout to a LinearLayout root and six child views, one of
 * them a RecyclerView, held in public final fields. inflate creates the views and delegates to
 * bind, which resolves each child by id in declaration order. bind throws with the first missing
 * id instead of returning a partly filled object.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketPlusBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView basketPlusRv;

  @NonNull
  public final MaterialButton bePlusButton;

  @NonNull
  public final MaterialTextView descTitle;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView nonPlusButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * The constructor is private and only stores references, so the non-null guarantee comes
   * entirely from the checks in bind.
   */
  private PzBasketPlusBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basketPlusRv, @NonNull MaterialButton bePlusButton,
      @NonNull MaterialTextView descTitle, @NonNull MaterialTextView description,
      @NonNull MaterialTextView nonPlusButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.basketPlusRv = basketPlusRv;
    this.bePlusButton = bePlusButton;
    this.descTitle = descTitle;
    this.description = description;
    this.nonPlusButton = nonPlusButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketPlusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the XML layout params of the root are dropped, and
    // it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketPlusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params match it. Attaching happens separately so
    // that the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.pz_basket_plus_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketPlusBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.basketPlusRv;
      RecyclerView basketPlusRv = ViewBindings.findChildViewById(rootView, id);
      if (basketPlusRv == null) {
        break missingId;
      }

      id = R.id.bePlusButton;
      MaterialButton bePlusButton = ViewBindings.findChildViewById(rootView, id);
      if (bePlusButton == null) {
        break missingId;
      }

      id = R.id.descTitle;
      MaterialTextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nonPlusButton;
      MaterialTextView nonPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (nonPlusButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds; a root of another
      // type throws ClassCastException.
      return new PzBasketPlusBottomSheetBinding((LinearLayout) rootView, basketPlusRv, bePlusButton,
          descTitle, description, nonPlusButton, title);
    }
    // For example, if basketPlusRv is missing, the block breaks at the first check with id set to
    // R.id.basketPlusRv, and the other five are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
