/*
 * Holds direct references to the views of the pz_seller_fragment_detail_info layout, so callers
 * can fill in seller details without repeating ID lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each of the twenty-four child views by ID in a fixed
 * order and builds the holder only when every lookup succeeds. An instance holds nothing but these
 * final references, so the views stay reachable for as long as the caller keeps the instance.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.seller.R;

/**
 * The class is final and its constructor is private, so bind, directly or through inflate, is the
 * only way to get an instance; ViewBinding lets generic code reach the tree through getRoot.
 */
public final class PzSellerFragmentDetailInfoBinding implements ViewBinding {

  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull

  private final ConstraintLayout rootView;

  /**
   * These public fields are final and never null once built, because bind breaks out before
   * construction if any lookup returns null; most come as a value view with a matching Title view.
   */
  @NonNull
  public final MaterialTextView contactAddressCity;

  @NonNull
  public final MaterialTextView contactAddressCityTitle;

  @NonNull
  public final MaterialTextView contactAddressDistrict;

  @NonNull
  public final MaterialTextView contactAddressDistrictTitle;

  @NonNull
  public final MaterialTextView contactAddressInfo;

  @NonNull
  public final MaterialTextView contactAddressInfoTitle;

  @NonNull
  public final MaterialTextView contactEMail;

  @NonNull
  public final MaterialTextView contactEMailTitle;

  @NonNull
  public final MaterialTextView contactNumber;

  @NonNull
  public final MaterialTextView contactNumberTitle;

  /**
   * One of two ConstraintLayout groups among the text views; it is found by ID in the same scan,
   * so the layout must give it an ID like any other required view.
   */
  @NonNull
  public final ConstraintLayout donationInfoContainer;

  @NonNull
  public final MaterialTextView donationName;

  @NonNull
  public final MaterialTextView donationNameTitle;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final MaterialTextView infoTitle;

  @NonNull
  public final MaterialTextView kep;

  @NonNull
  public final MaterialTextView kepTitle;

  @NonNull
  public final MaterialTextView mersisNo;

  @NonNull
  public final MaterialTextView mersisNoTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final MaterialTextView taxNumber;

  @NonNull
  public final MaterialTextView taxNumberTitle;

  @NonNull
  public final MaterialTextView tradeName;

  @NonNull
  public final MaterialTextView tradeNameTitle;

  /**
   * Only assigns, with no checks of its own; non-null arguments are ensured by bind, which reaches
   * this call only after all lookups have succeeded.
   */
  private PzSellerFragmentDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contactAddressCity,
      @NonNull MaterialTextView contactAddressCityTitle,
      @NonNull MaterialTextView contactAddressDistrict,
      @NonNull MaterialTextView contactAddressDistrictTitle,
      @NonNull MaterialTextView contactAddressInfo,
      @NonNull MaterialTextView contactAddressInfoTitle,
      @NonNull MaterialTextView contactEMail, @NonNull MaterialTextView contactEMailTitle,
      @NonNull MaterialTextView contactNumber, @NonNull MaterialTextView contactNumberTitle,
      @NonNull ConstraintLayout donationInfoContainer, @NonNull MaterialTextView donationName,
      @NonNull MaterialTextView donationNameTitle, @NonNull ConstraintLayout infoContainer,
      @NonNull MaterialTextView infoTitle, @NonNull MaterialTextView kep,
      @NonNull MaterialTextView kepTitle, @NonNull MaterialTextView mersisNo,
      @NonNull MaterialTextView mersisNoTitle, @NonNull NestedScrollView scrollview,
      @NonNull MaterialTextView taxNumber, @NonNull MaterialTextView taxNumberTitle,
      @NonNull MaterialTextView tradeName, @NonNull MaterialTextView tradeNameTitle) {
    this.rootView = rootView;
    this.contactAddressCity = contactAddressCity;
    this.contactAddressCityTitle = contactAddressCityTitle;
    this.contactAddressDistrict = contactAddressDistrict;
    this.contactAddressDistrictTitle = contactAddressDistrictTitle;
    this.contactAddressInfo = contactAddressInfo;
    this.contactAddressInfoTitle = contactAddressInfoTitle;
    this.contactEMail = contactEMail;
    this.contactEMailTitle = contactEMailTitle;
    this.contactNumber = contactNumber;
    this.contactNumberTitle = contactNumberTitle;
    this.donationInfoContainer = donationInfoContainer;
    this.donationName = donationName;
    this.donationNameTitle = donationNameTitle;
    this.infoContainer = infoContainer;
    this.infoTitle = infoTitle;
    this.kep = kep;
    this.kepTitle = kepTitle;
    this.mersisNo = mersisNo;
    this.mersisNoTitle = mersisNoTitle;
    this.scrollview = scrollview;
    this.taxNumber = taxNumber;
    this.taxNumberTitle = taxNumberTitle;
    this.tradeName = tradeName;
    this.tradeNameTitle = tradeNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot turn the root's layout_ attributes into
   * LayoutParams; whoever adds the root to a parent later must supply them.
   */
  @NonNull
  public static PzSellerFragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerFragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, for two reasons. The parent is still used to
    // build the root's LayoutParams, and with true the inflater would return the parent instead of
    // the inflated root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.pz_seller_fragment_detail_info, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerFragmentDetailInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so when a lookup fails and break leaves the block,
    // it still holds the ID that was being searched.
    int id;
    // Lookups run in field order, and the first missing view ends the scan. For example, if
    // contactAddressDistrict is absent, id is R.id.contactAddressDistrict when the break fires,
    // and none of the later views are searched.
    missingId: {
      id = R.id.contactAddressCity;
      // findChildViewById returns its result through a generic type, so a view with the right ID
      // but a different class fails here with ClassCastException rather than being reported as
      // missing.
      MaterialTextView contactAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressCity == null) {
        break missingId;
      }

      id = R.id.contactAddressCityTitle;
      MaterialTextView contactAddressCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressCityTitle == null) {
        break missingId;
      }

      id = R.id.contactAddressDistrict;
      MaterialTextView contactAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressDistrict == null) {
        break missingId;
      }

      id = R.id.contactAddressDistrictTitle;
      MaterialTextView contactAddressDistrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressDistrictTitle == null) {
        break missingId;
      }

      id = R.id.contactAddressInfo;
      MaterialTextView contactAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressInfo == null) {
        break missingId;
      }

      id = R.id.contactAddressInfoTitle;
      MaterialTextView contactAddressInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressInfoTitle == null) {
        break missingId;
      }

      id = R.id.contactEMail;
      MaterialTextView contactEMail = ViewBindings.findChildViewById(rootView, id);
      if (contactEMail == null) {
        break missingId;
      }

      id = R.id.contactEMailTitle;
      MaterialTextView contactEMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactEMailTitle == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      MaterialTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contactNumberTitle;
      MaterialTextView contactNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTitle == null) {
        break missingId;
      }

      id = R.id.donationInfoContainer;
      ConstraintLayout donationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationInfoContainer == null) {
        break missingId;
      }

      id = R.id.donationName;
      MaterialTextView donationName = ViewBindings.findChildViewById(rootView, id);
      if (donationName == null) {
        break missingId;
      }

      id = R.id.donationNameTitle;
      MaterialTextView donationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationNameTitle == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      MaterialTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.kep;
      MaterialTextView kep = ViewBindings.findChildViewById(rootView, id);
      if (kep == null) {
        break missingId;
      }

      id = R.id.kepTitle;
      MaterialTextView kepTitle = ViewBindings.findChildViewById(rootView, id);
      if (kepTitle == null) {
        break missingId;
      }

      id = R.id.mersisNo;
      MaterialTextView mersisNo = ViewBindings.findChildViewById(rootView, id);
      if (mersisNo == null) {
        break missingId;
      }

      id = R.id.mersisNoTitle;
      MaterialTextView mersisNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mersisNoTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.taxNumber;
      MaterialTextView taxNumber = ViewBindings.findChildViewById(rootView, id);
      if (taxNumber == null) {
        break missingId;
      }

      id = R.id.taxNumberTitle;
      MaterialTextView taxNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberTitle == null) {
        break missingId;
      }

      id = R.id.tradeName;
      MaterialTextView tradeName = ViewBindings.findChildViewById(rootView, id);
      if (tradeName == null) {
        break missingId;
      }

      id = R.id.tradeNameTitle;
      MaterialTextView tradeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeNameTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new PzSellerFragmentDetailInfoBinding((ConstraintLayout) rootView,
          contactAddressCity, contactAddressCityTitle, contactAddressDistrict,
          contactAddressDistrictTitle, contactAddressInfo, contactAddressInfoTitle, contactEMail,
          contactEMailTitle, contactNumber, contactNumberTitle, donationInfoContainer, donationName,
          donationNameTitle, infoContainer, infoTitle, kep, kepTitle, mersisNo, mersisNoTitle,
          scrollview, taxNumber, taxNumberTitle, tradeName, tradeNameTitle);
    }
    // Converts the numeric ID into its full package:type/entry resource name for the message;
    // getResourceName itself throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
