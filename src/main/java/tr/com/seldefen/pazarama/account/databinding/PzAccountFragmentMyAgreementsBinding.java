/*
 * Connects the agreements layout to typed fields. inflate builds
 * R.layout.pz_account_fragment_my_agreements and passes its root to bind. bind finds two
 * RecyclerViews, a text view and the appbar view, wraps the appbar in a
 * PzToolbarAccountCommonBinding, and hands everything to the private constructor. A layout missing
 * any of the four ids ends in a NullPointerException naming the first absent one.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAccountFragmentMyAgreementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView agreementsWithGroup;

  /**
   * Holds the toolbar's binding object, not the raw included view, so the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialTextView textUserAgreementsDescription;

  @NonNull
  public final RecyclerView userAgreementsList;

  private PzAccountFragmentMyAgreementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agreementsWithGroup, @NonNull PzToolbarAccountCommonBinding appbar,
      @NonNull MaterialTextView textUserAgreementsDescription,
      @NonNull RecyclerView userAgreementsList) {
    this.rootView = rootView;
    this.agreementsWithGroup = agreementsWithGroup;
    this.appbar = appbar;
    this.textUserAgreementsDescription = textUserAgreementsDescription;
    this.userAgreementsList = userAgreementsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentMyAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentMyAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so inflate returns the
    // layout root that bind expects. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pz_account_fragment_my_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentMyAgreementsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.agreementsWithGroup;
      RecyclerView agreementsWithGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreementsWithGroup == null) {
        break missingId;
      }

      // Found as a plain View because it is wrapped in its own binding, not stored directly.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the toolbar binding never receives null. Anything
      // its bind throws passes straight out of this method.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.textUserAgreementsDescription;
      MaterialTextView textUserAgreementsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textUserAgreementsDescription == null) {
        break missingId;
      }

      id = R.id.userAgreementsList;
      RecyclerView userAgreementsList = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementsList == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after all four lookups have succeeded.
      return new PzAccountFragmentMyAgreementsBinding((ConstraintLayout) rootView,
          agreementsWithGroup, binding_appbar, textUserAgreementsDescription, userAgreementsList);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
