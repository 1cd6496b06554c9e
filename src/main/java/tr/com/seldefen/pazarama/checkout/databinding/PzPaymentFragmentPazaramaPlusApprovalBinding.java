/*
 * Wraps an inflated approval-screen layout and exposes typed references to its sixteen named child
 * views plus the root. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view they already have. bind looks up every
 * child by its resource ID in a fixed order and builds the object only when all of them are found.
 * If any one is missing, it throws with that view's resource name. The private constructor only
 * stores the references, so callers can rely on every public field being non-null once they hold
 * an instance.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentFragmentPazaramaPlusApprovalBinding implements ViewBinding {
  /**
   * The inflated layout root, already cast to ConstraintLayout by bind, and handed back by getRoot
   * as the binding's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPazaramaPlusCampaigns;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final MaterialTextView cardNameLabel;

  @NonNull
  public final AppCompatImageView ivApproval;

  @NonNull
  public final LinearLayoutCompat layoutCardNumber;

  @NonNull
  public final ConstraintLayout layoutPaymentDetails;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView tvCardNumberLabel;

  @NonNull
  public final MaterialTextView tvPaymentDetails;

  @NonNull
  public final MaterialTextView tvPaymentTypeInformation;

  @NonNull
  public final AppCompatTextView tvPlusDescription;

  @NonNull
  public final AppCompatTextView tvPlusSubDescription;

  @NonNull
  public final AppCompatTextView tvResultTitle;

  @NonNull
  public final MaterialTextView tvTotalAmountPaid;

  @NonNull
  public final MaterialTextView tvTotalAmountPaidInfo;

  /**
   * Reached only from bind, after every lookup has returned a view, which is what makes the
   * NonNull annotations on all the fields hold.
   */
  private PzPaymentFragmentPazaramaPlusApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPazaramaPlusCampaigns, @NonNull AppCompatImageView cardLogo,
      @NonNull MaterialTextView cardNameLabel, @NonNull AppCompatImageView ivApproval,
      @NonNull LinearLayoutCompat layoutCardNumber, @NonNull ConstraintLayout layoutPaymentDetails,
      @NonNull AppCompatImageView pzBackButton, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView tvCardNumberLabel, @NonNull MaterialTextView tvPaymentDetails,
      @NonNull MaterialTextView tvPaymentTypeInformation,
      @NonNull AppCompatTextView tvPlusDescription,
      @NonNull AppCompatTextView tvPlusSubDescription, @NonNull AppCompatTextView tvResultTitle,
      @NonNull MaterialTextView tvTotalAmountPaid, @NonNull MaterialTextView tvTotalAmountPaidInfo) {
    this.rootView = rootView;
    this.btnPazaramaPlusCampaigns = btnPazaramaPlusCampaigns;
    this.cardLogo = cardLogo;
    this.cardNameLabel = cardNameLabel;
    this.ivApproval = ivApproval;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.pzBackButton = pzBackButton;
    this.scrollView = scrollView;
    this.tvCardNumberLabel = tvCardNumberLabel;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPaymentTypeInformation = tvPaymentTypeInformation;
    this.tvPlusDescription = tvPlusDescription;
    this.tvPlusSubDescription = tvPlusSubDescription;
    this.tvResultTitle = tvResultTitle;
    this.tvTotalAmountPaid = tvTotalAmountPaid;
    this.tvTotalAmountPaidInfo = tvTotalAmountPaidInfo;
  }

  /**
   * Gives hosts the view to return from their view-creation callback or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout parameters are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static PzPaymentFragmentPazaramaPlusApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFragmentPazaramaPlusApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout's own root and not
    // the parent. That is the view bind needs to cast and search.
    View root = inflater.inflate(R.layout.pz_payment_fragment_pazarama_plus_approval, parent, false);
    // Attaching is done by hand afterwards, so a caller passing true must also pass a non-null
    // parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentFragmentPazaramaPlusApprovalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so that after a break it still names the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, dropping
    // through to the exception below.
    missingId: {
      id = R.id.btnPazaramaPlusCampaigns;
      // Lookups run top to bottom and stop at the first null, so the error reports only the
      // earliest missing view in this order, even if several are absent.
      MaterialButton btnPazaramaPlusCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (btnPazaramaPlusCampaigns == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      AppCompatImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardNameLabel;
      MaterialTextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      id = R.id.ivApproval;
      AppCompatImageView ivApproval = ViewBindings.findChildViewById(rootView, id);
      if (ivApproval == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      LinearLayoutCompat layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDetails;
      ConstraintLayout layoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCardNumberLabel;
      MaterialTextView tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetails;
      MaterialTextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeInformation;
      MaterialTextView tvPaymentTypeInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeInformation == null) {
        break missingId;
      }

      id = R.id.tvPlusDescription;
      AppCompatTextView tvPlusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusDescription == null) {
        break missingId;
      }

      id = R.id.tvPlusSubDescription;
      AppCompatTextView tvPlusSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusSubDescription == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      AppCompatTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountPaid;
      MaterialTextView tvTotalAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountPaid == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountPaidInfo;
      MaterialTextView tvTotalAmountPaidInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountPaidInfo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A root of any other type
      // fails with a ClassCastException instead of the missing-view error.
      return new PzPaymentFragmentPazaramaPlusApprovalBinding((ConstraintLayout) rootView,
          btnPazaramaPlusCampaigns, cardLogo, cardNameLabel, ivApproval, layoutCardNumber,
          layoutPaymentDetails, pzBackButton, scrollView, tvCardNumberLabel, tvPaymentDetails,
          tvPaymentTypeInformation, tvPlusDescription, tvPlusSubDescription, tvResultTitle,
          tvTotalAmountPaid, tvTotalAmountPaidInfo);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form. For example,
    // if only tvResultTitle is absent, lookups pass through tvPlusSubDescription, id is left
    // holding R.id.tvResultTitle, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException rather than returning null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
