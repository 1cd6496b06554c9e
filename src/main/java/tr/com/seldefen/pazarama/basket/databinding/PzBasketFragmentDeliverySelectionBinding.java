/*
 * Gives typed access to the delivery selection screen's view tree: a root ConstraintLayout,
 * twenty-eight child views cast to their own types, and three included sub-layouts, each wrapped
 * in its own binding object. Both inflate overloads build the tree from
 * pz_basket_fragment_delivery_selection and pass it to bind, which looks up children by id in
 * field order and, for the included layouts, calls the matching bind on the found view. The first
 * absent id stops the lookup and throws, so an instance exists only when all thirty-one references
 * were obtained. Two fields share the PzBasketDeliveryInfoLayoutBinding type but wrap different
 * subtrees.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarCommonCenterHorizontalBinding;

/**
 * Fields are final and set once by the private constructor, which only bind calls, so a caller
 * cannot build a partially filled instance.
 */
public final class PzBasketFragmentDeliverySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object produced by PzToolbarCommonCenterHorizontalBinding.bind, not the raw
   * view with id appbar. Code that needs that view must go through this object, because no field
   * here holds it.
   */
  @NonNull
  public final PzToolbarCommonCenterHorizontalBinding appbar;

  @NonNull
  public final FrameLayout basketDeliveryProgressbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final FrameLayout buttonContinueContainer;

  @NonNull
  public final ConstraintLayout cargoContainer;

  @NonNull
  public final TextView cargoHeader;

  /**
   * The three radio buttons are separate fields, and no group link between them is made in this
   * class, so any exclusive selection has to be handled by the code that uses the binding.
   */
  @NonNull
  public final MaterialRadioButton cargoRadio;

  @NonNull
  public final AutoCompleteTextView complete;

  @NonNull
  public final ConstraintLayout courierContainer;

  @NonNull
  public final TextView courierHeader;

  @NonNull
  public final TextView courierInfo;

  /**
   * Bound from the view with id courier_info_layout. deliveryInfoLayout has the same binding type
   * but is bound from delivery_info_layout, so the two objects point at separate subtrees, and
   * swapping them changes which part of the screen is updated.
   */
  @NonNull
  public final PzBasketDeliveryInfoLayoutBinding courierInfoLayout;

  @NonNull
  public final TextInputLayout courierMenu;

  @NonNull
  public final MaterialRadioButton courierRadio;

  @NonNull
  public final PzBasketDeliveryInfoLayoutBinding deliveryInfoLayout;

  /**
   * Found under the root like the other children, so this scrolling container is a descendant of
   * the root, while the root itself stays a ConstraintLayout.
   */
  @NonNull
  public final ScrollView deliverySelectionLayout;

  @NonNull
  public final TextView deliverySmsDescription;

  @NonNull
  public final TextView deliverySmsTitle;

  @NonNull
  public final ConstraintLayout digitalDeliveryLayout;

  /**
   * The two delivery info lists and rvShop are stored here without adapters or layout managers;
   * whoever uses the binding has to attach those.
   */
  @NonNull
  public final RecyclerView pzItemDeliveryInfoRecylerView;

  @NonNull
  public final RecyclerView pzItemDeliveryInfoRecylerViewRadio;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView storeAddressInfo;

  @NonNull
  public final TextInputLayout storeCity;

  @NonNull
  public final AutoCompleteTextView storeCityComplete;

  @NonNull
  public final ConstraintLayout storeContainer;

  @NonNull
  public final TextInputLayout storeDistrict;

  @NonNull
  public final AutoCompleteTextView storeDistrictComplete;

  @NonNull
  public final TextView storeHeader;

  @NonNull
  public final TextView storeInfo;

  @NonNull
  public final MaterialRadioButton storeRadio;

  /**
   * Receives the three included-layout bindings already built by bind and only stores the
   * references. Several neighbouring parameters share a type, such as the two info layout
   * bindings, so swapped arguments would compile and leave fields pointing at the wrong views.
   */
  private PzBasketFragmentDeliverySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarCommonCenterHorizontalBinding appbar,
      @NonNull FrameLayout basketDeliveryProgressbar, @NonNull MaterialButton buttonContinue,
      @NonNull FrameLayout buttonContinueContainer, @NonNull ConstraintLayout cargoContainer,
      @NonNull TextView cargoHeader, @NonNull MaterialRadioButton cargoRadio,
      @NonNull AutoCompleteTextView complete, @NonNull ConstraintLayout courierContainer,
      @NonNull TextView courierHeader, @NonNull TextView courierInfo,
      @NonNull PzBasketDeliveryInfoLayoutBinding courierInfoLayout,
      @NonNull TextInputLayout courierMenu, @NonNull MaterialRadioButton courierRadio,
      @NonNull PzBasketDeliveryInfoLayoutBinding deliveryInfoLayout,
      @NonNull ScrollView deliverySelectionLayout, @NonNull TextView deliverySmsDescription,
      @NonNull TextView deliverySmsTitle, @NonNull ConstraintLayout digitalDeliveryLayout,
      @NonNull RecyclerView pzItemDeliveryInfoRecylerView,
      @NonNull RecyclerView pzItemDeliveryInfoRecylerViewRadio, @NonNull RecyclerView rvShop,
      @NonNull TextView storeAddressInfo, @NonNull TextInputLayout storeCity,
      @NonNull AutoCompleteTextView storeCityComplete, @NonNull ConstraintLayout storeContainer,
      @NonNull TextInputLayout storeDistrict,
      @NonNull AutoCompleteTextView storeDistrictComplete, @NonNull TextView storeHeader,
      @NonNull TextView storeInfo, @NonNull MaterialRadioButton storeRadio) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.basketDeliveryProgressbar = basketDeliveryProgressbar;
    this.buttonContinue = buttonContinue;
    this.buttonContinueContainer = buttonContinueContainer;
    this.cargoContainer = cargoContainer;
    this.cargoHeader = cargoHeader;
    this.cargoRadio = cargoRadio;
    this.complete = complete;
    this.courierContainer = courierContainer;
    this.courierHeader = courierHeader;
    this.courierInfo = courierInfo;
    this.courierInfoLayout = courierInfoLayout;
    this.courierMenu = courierMenu;
    this.courierRadio = courierRadio;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.deliverySelectionLayout = deliverySelectionLayout;
    this.deliverySmsDescription = deliverySmsDescription;
    this.deliverySmsTitle = deliverySmsTitle;
    this.digitalDeliveryLayout = digitalDeliveryLayout;
    this.pzItemDeliveryInfoRecylerView = pzItemDeliveryInfoRecylerView;
    this.pzItemDeliveryInfoRecylerViewRadio = pzItemDeliveryInfoRecylerViewRadio;
    this.rvShop = rvShop;
    this.storeAddressInfo = storeAddressInfo;
    this.storeCity = storeCity;
    this.storeCityComplete = storeCityComplete;
    this.storeContainer = storeContainer;
    this.storeDistrict = storeDistrict;
    this.storeDistrictComplete = storeDistrictComplete;
    this.storeHeader = storeHeader;
    this.storeInfo = storeInfo;
    this.storeRadio = storeRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketFragmentDeliverySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no container layout parameters;
    // the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketFragmentDeliverySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, and parent is used only to generate layout parameters.
    // Attaching afterwards keeps the returned value bound to the inflated root instead of the
    // parent that attaching during inflation would return.
    View root = inflater.inflate(R.layout.pz_basket_fragment_delivery_selection, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and only the first missing id is reported even when later ones are
   * also absent, so fixing one error may reveal the next. Casts to the declared types throw
   * ClassCastException if a found view has a different type.
   */
  @NonNull
  public static PzBasketFragmentDeliverySelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appbar;
      // Kept as a plain View because it is passed on to the toolbar binding's bind rather than
      // cast; only its presence is checked here.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so if it throws, the ids after appbar are
      // never checked and the error comes from that call rather than from the message below.
      PzToolbarCommonCenterHorizontalBinding binding_appbar = PzToolbarCommonCenterHorizontalBinding.bind(appbar);

      id = R.id.basket_delivery_progressbar;
      FrameLayout basketDeliveryProgressbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (basketDeliveryProgressbar == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonContinueContainer;
      FrameLayout buttonContinueContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueContainer == null) {
        break missingId;
      }

      // Ids mix underscore and camel-case naming; each lookup uses the resource id as written,
      // whatever the field is called.
      id = R.id.cargo_container;
      ConstraintLayout cargoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cargoContainer == null) {
        break missingId;
      }

      id = R.id.cargo_header;
      TextView cargoHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cargoHeader == null) {
        break missingId;
      }

      id = R.id.cargo_radio;
      MaterialRadioButton cargoRadio = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cargoRadio == null) {
        break missingId;
      }

      id = R.id.complete;
      AutoCompleteTextView complete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.courier_container;
      ConstraintLayout courierContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (courierContainer == null) {
        break missingId;
      }

      id = R.id.courier_header;
      TextView courierHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courierHeader == null) {
        break missingId;
      }

      id = R.id.courier_info;
      TextView courierInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courierInfo == null) {
        break missingId;
      }

      id = R.id.courier_info_layout;
      // Same pattern as appbar: the view is found as a plain View, checked for presence, then
      // wrapped by the info layout binding on the next line.
      View courierInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierInfoLayout == null) {
        break missingId;
      }
      // Built right after the lookup, so an exception from this nested bind stops bind before
      // courier_menu and the later ids are looked up.
      PzBasketDeliveryInfoLayoutBinding binding_courierInfoLayout = PzBasketDeliveryInfoLayoutBinding.bind(courierInfoLayout);

      id = R.id.courier_menu;
      TextInputLayout courierMenu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (courierMenu == null) {
        break missingId;
      }

      id = R.id.courier_radio;
      MaterialRadioButton courierRadio = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (courierRadio == null) {
        break missingId;
      }

      id = R.id.delivery_info_layout;
      View deliveryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoLayout == null) {
        break missingId;
      }
      // A second, independent binding of the same type, made from a different view than
      // binding_courierInfoLayout.
      PzBasketDeliveryInfoLayoutBinding binding_deliveryInfoLayout = PzBasketDeliveryInfoLayoutBinding.bind(deliveryInfoLayout);

      id = R.id.delivery_selection_layout;
      ScrollView deliverySelectionLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (deliverySelectionLayout == null) {
        break missingId;
      }

      id = R.id.deliverySmsDescription;
      TextView deliverySmsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliverySmsDescription == null) {
        break missingId;
      }

      id = R.id.deliverySmsTitle;
      TextView deliverySmsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliverySmsTitle == null) {
        break missingId;
      }

      id = R.id.digitalDeliveryLayout;
      ConstraintLayout digitalDeliveryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (digitalDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.pz_item_delivery_info_recyler_view;
      RecyclerView pzItemDeliveryInfoRecylerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pzItemDeliveryInfoRecylerView == null) {
        break missingId;
      }

      id = R.id.pz_item_delivery_info_recyler_view_radio;
      RecyclerView pzItemDeliveryInfoRecylerViewRadio = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pzItemDeliveryInfoRecylerViewRadio == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.store_address_info;
      TextView storeAddressInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeAddressInfo == null) {
        break missingId;
      }

      id = R.id.store_city;
      TextInputLayout storeCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeCity == null) {
        break missingId;
      }

      id = R.id.store_city_complete;
      AutoCompleteTextView storeCityComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (storeCityComplete == null) {
        break missingId;
      }

      id = R.id.store_container;
      ConstraintLayout storeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeContainer == null) {
        break missingId;
      }

      id = R.id.store_district;
      TextInputLayout storeDistrict = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeDistrict == null) {
        break missingId;
      }

      id = R.id.store_district_complete;
      AutoCompleteTextView storeDistrictComplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (storeDistrictComplete == null) {
        break missingId;
      }

      id = R.id.store_header;
      TextView storeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeHeader == null) {
        break missingId;
      }

      id = R.id.store_info;
      TextView storeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.store_radio;
      MaterialRadioButton storeRadio = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (storeRadio == null) {
        break missingId;
      }

      // Passes the three nested bindings in place of the raw views found for appbar,
      // courier_info_layout and delivery_info_layout. The argument order must match the
      // constructor's parameter order, because several neighbours share a type and a swap would
      // still compile. The root cast fails if the inflated root is not a ConstraintLayout.
      return new PzBasketFragmentDeliverySelectionBinding((ConstraintLayout) rootView, binding_appbar,
          basketDeliveryProgressbar, buttonContinue, buttonContinueContainer, cargoContainer,
          cargoHeader, cargoRadio, complete, courierContainer, courierHeader, courierInfo,
          binding_courierInfoLayout, courierMenu, courierRadio, binding_deliveryInfoLayout,
          deliverySelectionLayout, deliverySmsDescription, deliverySmsTitle, digitalDeliveryLayout,
          pzItemDeliveryInfoRecylerView, pzItemDeliveryInfoRecylerViewRadio, rvShop, storeAddressInfo,
          storeCity, storeCityComplete, storeContainer, storeDistrict, storeDistrictComplete,
          storeHeader, storeInfo, storeRadio);
    }
    // Only reachable through a break, so id is the first absent child, and its full resource name
    // goes into the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing child as NullPointerException, the same type whichever id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
