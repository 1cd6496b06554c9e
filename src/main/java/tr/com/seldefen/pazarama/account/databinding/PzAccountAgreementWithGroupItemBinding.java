/*
 * Holds typed references to the root ConstraintLayout of the agreement group item layout and to
 * its two children, a RecyclerView and a title text view. inflate creates the view tree and hands
 * it to bind, which looks up each child by id and builds the holder only when both are found. If
 * either is absent, bind throws with the resource name of the first id it could not find.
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

public final class PzAccountAgreementWithGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView agreementsWithGroup;

  @NonNull
  public final MaterialTextView textGroupTitle;

  private PzAccountAgreementWithGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agreementsWithGroup, @NonNull MaterialTextView textGroupTitle) {
    this.rootView = rootView;
    this.agreementsWithGroup = agreementsWithGroup;
    this.textGroupTitle = textGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountAgreementWithGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountAgreementWithGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is done
    // by hand below. Calling with attachToParent true and a null parent fails at parent.addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.pz_account_agreement_with_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountAgreementWithGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id at the
    // first absent view, with agreementsWithGroup checked before textGroupTitle.
    missingId: {
      id = R.id.agreementsWithGroup;
      RecyclerView agreementsWithGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreementsWithGroup == null) {
        break missingId;
      }

      id = R.id.textGroupTitle;
      MaterialTextView textGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PzAccountAgreementWithGroupItemBinding((ConstraintLayout) rootView, agreementsWithGroup, textGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
