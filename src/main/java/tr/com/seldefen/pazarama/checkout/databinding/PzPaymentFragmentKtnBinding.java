/*
 * Collects the views of the pz_payment_fragment_ktn layout into typed, final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up sixteen required views
 * under that root by id, in a fixed order, and stops at the first one that is missing. One of
 * them, appbar, is the root of an included layout, so bind wraps it in
 * PzToolbarAccountCommonBinding rather than storing a plain View. When bind succeeds, every field
 * is non-null and getRoot returns the ConstraintLayout that was passed in.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.KTNMapScrollableView;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzPaymentFragmentKtnBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the passed view to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the nested binding rather than a View, so callers reach the included layout's views
   * through appbar's own fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCardView cardErrorField;

  @NonNull
  public final InputView inputCity;

  @NonNull
  public final InputView inputDistrict;

  @NonNull
  public final InputView inputStreet;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final KTNMapScrollableView ktnMapLayout;

  @NonNull
  public final LinearLayout llDeliveryPoints;

  @NonNull
  public final LinearLayout llInputView;

  @NonNull
  public final LinearLayout llScrollContainer;

  @NonNull
  public final NestedScrollView mapScrollLayout;

  @NonNull
  public final RecyclerView rvAdress;

  @NonNull
  public final MaterialTextView tvDeliveryPointError;

  @NonNull
  public final MaterialTextView tvDeliveryPoints;

  @NonNull
  public final MaterialTextView tvDeliveryTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the values are stored exactly as given.
   */
  private PzPaymentFragmentKtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton btnContinue,
      @NonNull MaterialCardView cardErrorField, @NonNull InputView inputCity,
      @NonNull InputView inputDistrict, @NonNull InputView inputStreet,
      @NonNull ImageView ivCurrentLocation, @NonNull KTNMapScrollableView ktnMapLayout,
      @NonNull LinearLayout llDeliveryPoints, @NonNull LinearLayout llInputView,
      @NonNull LinearLayout llScrollContainer, @NonNull NestedScrollView mapScrollLayout,
      @NonNull RecyclerView rvAdress, @NonNull MaterialTextView tvDeliveryPointError,
      @NonNull MaterialTextView tvDeliveryPoints, @NonNull MaterialTextView tvDeliveryTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.cardErrorField = cardErrorField;
    this.inputCity = inputCity;
    this.inputDistrict = inputDistrict;
    this.inputStreet = inputStreet;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ktnMapLayout = ktnMapLayout;
    this.llDeliveryPoints = llDeliveryPoints;
    this.llInputView = llInputView;
    this.llScrollContainer = llScrollContainer;
    this.mapScrollLayout = mapScrollLayout;
    this.rvAdress = rvAdress;
    this.tvDeliveryPointError = tvDeliveryPointError;
    this.tvDeliveryPoints = tvDeliveryPoints;
    this.tvDeliveryTitle = tvDeliveryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentFragmentKtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFragmentKtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // the root; the branch below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_payment_fragment_ktn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentFragmentKtnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw after this block and skips the constructor call; id
    // is set before each lookup, so it keeps the failing id, e.g. a missing inputDistrict leaves
    // id equal to R.id.inputDistrict.
    missingId: {
      id = R.id.appbar;
      // The included layout's root is first fetched as a plain View, because the nested binding's
      // bind takes a view; a null here exits before that nested bind is attempted.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining fifteen lookups, so it is built even
      // when a later view is missing and the exception is thrown.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardErrorField;
      MaterialCardView cardErrorField = ViewBindings.findChildViewById(rootView, id);
      if (cardErrorField == null) {
        break missingId;
      }

      id = R.id.inputCity;
      InputView inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputDistrict;
      InputView inputDistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputDistrict == null) {
        break missingId;
      }

      id = R.id.inputStreet;
      InputView inputStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputStreet == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ktnMapLayout;
      KTNMapScrollableView ktnMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (ktnMapLayout == null) {
        break missingId;
      }

      id = R.id.llDeliveryPoints;
      LinearLayout llDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.llInputView;
      LinearLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      id = R.id.llScrollContainer;
      LinearLayout llScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContainer == null) {
        break missingId;
      }

      id = R.id.mapScrollLayout;
      NestedScrollView mapScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapScrollLayout == null) {
        break missingId;
      }

      // This id is rv_adress, the only snake_case id looked up here, while the field is rvAdress;
      // renaming the id in the layout without updating this line makes bind fail here.
      id = R.id.rv_adress;
      RecyclerView rvAdress = ViewBindings.findChildViewById(rootView, id);
      if (rvAdress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPointError;
      MaterialTextView tvDeliveryPointError = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPointError == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPoints;
      MaterialTextView tvDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPoints == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      MaterialTextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException if
      // the passed root is not a ConstraintLayout.
      return new PzPaymentFragmentKtnBinding((ConstraintLayout) rootView, binding_appbar,
          btnContinue, cardErrorField, inputCity, inputDistrict, inputStreet, ivCurrentLocation,
          ktnMapLayout, llDeliveryPoints, llInputView, llScrollContainer, mapScrollLayout,
          rvAdress, tvDeliveryPointError, tvDeliveryPoints, tvDeliveryTitle);
    }
    // Resolves the numeric id held at the break to its resource name, so the message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
