package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.resources.databinding.PzLayoutItemInfoBinding;

/**
 * Holds the children of pz_account_item_agreement: one agreement row with its approval date and the pending-agreements header above it.
 */
public final class PzAccountItemAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat agreementDateLayout;

  @NonNull
  public final AppCompatImageView agreementItemIcon;

  @NonNull
  public final ConstraintLayout agreementItemTitleLayout;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final PzLayoutItemInfoBinding pendingAgreementInfo;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvDocumentApprovalDate;

  private PzAccountItemAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat agreementDateLayout, @NonNull AppCompatImageView agreementItemIcon, @NonNull ConstraintLayout agreementItemTitleLayout, @NonNull MaterialTextView date, @NonNull PzLayoutItemInfoBinding pendingAgreementInfo, @NonNull MaterialTextView title, @NonNull MaterialTextView tvDocumentApprovalDate) {
    this.rootView = rootView;
    this.agreementDateLayout = agreementDateLayout;
    this.agreementItemIcon = agreementItemIcon;
    this.agreementItemTitleLayout = agreementItemTitleLayout;
    this.date = date;
    this.pendingAgreementInfo = pendingAgreementInfo;
    this.title = title;
    this.tvDocumentApprovalDate = tvDocumentApprovalDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_account_item_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.agreementDateLayout;
      LinearLayoutCompat agreementDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementDateLayout == null) {
        break missingId;
      }

      id = R.id.agreementItemIcon;
      AppCompatImageView agreementItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreementItemIcon == null) {
        break missingId;
      }

      id = R.id.agreementItemTitleLayout;
      ConstraintLayout agreementItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.pendingAgreementInfo;
      View pendingAgreementInfo = ViewBindings.findChildViewById(rootView, id);
      if (pendingAgreementInfo == null) {
        break missingId;
      }
      PzLayoutItemInfoBinding binding_pendingAgreementInfo = PzLayoutItemInfoBinding.bind(pendingAgreementInfo);

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDocumentApprovalDate;
      MaterialTextView tvDocumentApprovalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentApprovalDate == null) {
        break missingId;
      }

      return new PzAccountItemAgreementBinding((ConstraintLayout) rootView, agreementDateLayout, agreementItemIcon, agreementItemTitleLayout, date, binding_pendingAgreementInfo, title, tvDocumentApprovalDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
