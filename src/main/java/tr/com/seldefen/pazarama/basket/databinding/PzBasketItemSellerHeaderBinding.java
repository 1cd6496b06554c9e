package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.basket.components.PzBasketSellerBadgeListView;

/**
 * A view binding class for the {@code pz_basket_item_seller_header} layout.
 * <p>
 * This class provides a type-safe and null-safe way to access the views within this layout.
 */
public final class PzBasketItemSellerHeaderBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link AppCompatImageView} in the {@code pz_basket_item_seller_header} layout.
   */
  @NonNull
  public final AppCompatImageView arrow;

  /**
   * The {@link PzBasketSellerBadgeListView} in the {@code pz_basket_item_seller_header} layout.
   */
  @NonNull
  public final PzBasketSellerBadgeListView badgeList;

  /**
   * A ConstraintLayout helper that draws nothing, yet bind still requires it. Removing it from the
   * layout makes every bind fail.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * The {@link MaterialButton} in the {@code pz_basket_item_seller_header} layout.
   */
  @NonNull
  public final MaterialButton buttonSeller;

  /**
   * The {@link MaterialCheckBox} in the {@code pz_basket_item_seller_header} layout.
   */
  @NonNull
  public final MaterialCheckBox checkboxBtnSaller;

  /**
   * The {@link View} in the {@code pz_basket_item_seller_header} layout.
   */
  @NonNull
  public final View divider;

  /**
   * The {@link MaterialTextView} in the {@code pz_basket_item_seller_header} layout.
   */
  @NonNull
  public final MaterialTextView sellerInfo;

  /**
   * The {@link MaterialTextView} in the {@code pz_basket_item_seller_header} layout.
   */
  @NonNull
  public final MaterialTextView sellerName;

  /**
   * The {@link MaterialTextView} in the {@code pz_basket_item_seller_header} layout.
   */
  @NonNull
  public final MaterialTextView sellerRate;

  /**
   * Each argument comes from a lookup in bind that passed its null check, so none is null when
   * stored.
   */
  private PzBasketItemSellerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull PzBasketSellerBadgeListView badgeList,
      @NonNull Barrier barrierBottom, @NonNull MaterialButton buttonSeller,
      @NonNull MaterialCheckBox checkboxBtnSaller, @NonNull View divider,
      @NonNull MaterialTextView sellerInfo, @NonNull MaterialTextView sellerName,
      @NonNull MaterialTextView sellerRate) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.badgeList = badgeList;
    this.barrierBottom = barrierBottom;
    this.buttonSeller = buttonSeller;
    this.checkboxBtnSaller = checkboxBtnSaller;
    this.divider = divider;
    this.sellerInfo = sellerInfo;
    this.sellerName = sellerName;
    this.sellerRate = sellerRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new {@code PzBasketItemSellerHeaderBinding} instance from the given layout inflater.
   *
   * @param inflater The layout inflater to use to create the binding.
   *
   * @return A new {@code PzBasketItemSellerHeaderBinding} instance.
   */
  @NonNull
  public static PzBasketItemSellerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new {@code PzBasketItemSellerHeaderBinding} instance from the given layout inflater.
   *
   * @param inflater The layout inflater to use to create the binding.
   * @param parent The parent view to attach the layout to. This argument is optional.
   * @param attachToParent Whether or not to attach the layout to the parent view. If {@code true},
   * the inflated root view will be added to the parent view.
   *
   * @return A new {@code PzBasketItemSellerHeaderBinding} instance.
   */
  @NonNull
  public static PzBasketItemSellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the header root rather than the parent. Passing
    // parent still gives the root its layout params.
    @NonNull
    View root = inflater.inflate(R.layout.pz_basket_item_seller_header, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates a new {@code PzBasketItemSellerHeaderBinding} instance from the given root view.
   *
   * @param rootView The root view of the layout.
   *
   * @return A new {@code PzBasketItemSellerHeaderBinding} instance.
   */
  @NonNull
  public static PzBasketItemSellerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in fixed order. The first that finds nothing leaves id set to its ID and
    // breaks out, so only that view is named even if later ones are also absent.
    missingId: {
      id = R.id.arrow;
      // The result type is inferred from the variable. A view with this ID but of another class
      // fails with ClassCastException instead of breaking out.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.badgeList;
      PzBasketSellerBadgeListView badgeList = ViewBindings.findChildViewById(rootView, id);
      if (badgeList == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.button_seller;
      MaterialButton buttonSeller = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeller == null) {
        break missingId;
      }

      id = R.id.checkbox_btn_saller;
      MaterialCheckBox checkboxBtnSaller = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtnSaller == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget with this ID passes the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sellerInfo;
      MaterialTextView sellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfo == null) {
        break missingId;
      }

      id = R.id.seller_name;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.seller_rate;
      MaterialTextView sellerRate = ViewBindings.findChildViewById(rootView, id);
      if (sellerRate == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root must also be a ConstraintLayout or
      // the cast throws.
      return new PzBasketItemSellerHeaderBinding((ConstraintLayout) rootView, arrow, badgeList,
          barrierBottom, buttonSeller, checkboxBtnSaller, divider, sellerInfo, sellerName,
          sellerRate);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
