/*
 * Binds the pz_banner_pet_food_donation_item layout, whose ConstraintLayout root holds a details
 * button, several text views, two LinearLayoutCompat groups and a ProgressBar. Callers either
 * inflate the layout or pass an existing root, and both paths end in bind. bind looks up the eight
 * child views one after another in field order. It returns the binding only when all eight are
 * present; otherwise it throws, naming the first one that was missing, so code using the fields
 * can rely on them being set.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerPetFoodDonationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final MaterialTextView donatedAmountTitle;

  @NonNull
  public final MaterialTextView donationAgreement;

  @NonNull
  public final LinearLayoutCompat donationAgreementLayout;

  @NonNull
  public final LinearLayoutCompat donationAmountProgressLayout;

  @NonNull
  public final MaterialTextView donationBannerTitle;

  @NonNull
  public final ProgressBar foodDonationProgressBar;

  @NonNull
  public final MaterialTextView targetDonationAmount;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private PzBannerPetFoodDonationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton detailsButton, @NonNull MaterialTextView donatedAmountTitle,
      @NonNull MaterialTextView donationAgreement,
      @NonNull LinearLayoutCompat donationAgreementLayout,
      @NonNull LinearLayoutCompat donationAmountProgressLayout,
      @NonNull MaterialTextView donationBannerTitle, @NonNull ProgressBar foodDonationProgressBar,
      @NonNull MaterialTextView targetDonationAmount) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.donatedAmountTitle = donatedAmountTitle;
    this.donationAgreement = donationAgreement;
    this.donationAgreementLayout = donationAgreementLayout;
    this.donationAmountProgressLayout = donationAmountProgressLayout;
    this.donationBannerTitle = donationBannerTitle;
    this.foodDonationProgressBar = foodDonationProgressBar;
    this.targetDonationAmount = targetDonationAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerPetFoodDonationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerPetFoodDonationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is created with parent for layout parameters but not attached, since the flag
    // decides attachment; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.pz_banner_pet_food_donation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerPetFoodDonationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Example: with detailsButton, donatedAmountTitle and donationAgreement present but
    // donationAgreementLayout absent, the fourth check breaks out with id set to
    // R.id.donationAgreementLayout. The three views already found are dropped, and the remaining
    // four are never searched.
    missingId: {
      id = R.id.detailsButton;
      MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.donatedAmountTitle;
      MaterialTextView donatedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (donatedAmountTitle == null) {
        break missingId;
      }

      id = R.id.donationAgreement;
      MaterialTextView donationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (donationAgreement == null) {
        break missingId;
      }

      id = R.id.donationAgreementLayout;
      // The generic lookup casts to LinearLayoutCompat on assignment, so a view with this id of
      // another type throws ClassCastException rather than being reported as missing.
      LinearLayoutCompat donationAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationAgreementLayout == null) {
        break missingId;
      }

      id = R.id.donationAmountProgressLayout;
      LinearLayoutCompat donationAmountProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (donationAmountProgressLayout == null) {
        break missingId;
      }

      id = R.id.donationBannerTitle;
      MaterialTextView donationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationBannerTitle == null) {
        break missingId;
      }

      id = R.id.foodDonationProgressBar;
      // A plain ProgressBar, so the id must point at a ProgressBar or subclass for this assignment
      // to succeed.
      ProgressBar foodDonationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (foodDonationProgressBar == null) {
        break missingId;
      }

      id = R.id.targetDonationAmount;
      MaterialTextView targetDonationAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetDonationAmount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share
      // the type MaterialTextView, so a swap would still compile and bind the wrong view to a
      // field.
      return new PzBannerPetFoodDonationItemBinding((ConstraintLayout) rootView, detailsButton,
          donatedAmountTitle, donationAgreement, donationAgreementLayout,
          donationAmountProgressLayout, donationBannerTitle, foodDonationProgressBar,
          targetDonationAmount);
    }
    // Resource name lookup here turns the id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
