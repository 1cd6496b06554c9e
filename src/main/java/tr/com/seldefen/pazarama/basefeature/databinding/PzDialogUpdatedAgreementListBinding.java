package tr.com.seldefen.pazarama.basefeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basefeature.R;
import tr.com.seldefen.pazarama.components.agreement.AgreementListView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarDialogAgreementsBinding;

/**
 * Holds the views of pz_dialog_updated_agreement_list: the toolbar, the description, the
 * agreement list and the approve button.
 */
public final class PzDialogUpdatedAgreementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementListView agreementList;

  @NonNull
  public final PzToolbarDialogAgreementsBinding appbar;

  @NonNull
  public final MaterialButton approve;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ProgressBar loading;

  private PzDialogUpdatedAgreementListBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementListView agreementList, @NonNull PzToolbarDialogAgreementsBinding appbar,
      @NonNull MaterialButton approve, @NonNull MaterialTextView description, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.agreementList = agreementList;
    this.appbar = appbar;
    this.approve = approve;
    this.description = description;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzDialogUpdatedAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzDialogUpdatedAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_dialog_updated_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzDialogUpdatedAgreementListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreement_list;
      AgreementListView agreementList = ViewBindings.findChildViewById(rootView, id);
      if (agreementList == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarDialogAgreementsBinding binding_appbar = PzToolbarDialogAgreementsBinding.bind(appbar);

      id = R.id.approve;
      MaterialButton approve = ViewBindings.findChildViewById(rootView, id);
      if (approve == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new PzDialogUpdatedAgreementListBinding((LinearLayout) rootView, agreementList,
          binding_appbar, approve, description, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
