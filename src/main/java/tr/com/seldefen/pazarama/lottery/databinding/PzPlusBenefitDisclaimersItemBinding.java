/*
 * Binds the pz_plus_benefit_disclaimers_item layout: inflate creates the LinearLayout root, and
 * bind resolves disclaimerText beneath it or throws with that id's resource name.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusBenefitDisclaimersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView disclaimerText;

  private PzPlusBenefitDisclaimersItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView disclaimerText) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusBenefitDisclaimersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusBenefitDisclaimersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root itself; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pz_plus_benefit_disclaimers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusBenefitDisclaimersItemBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if takes the place of the labelled block used in the
    // multi-view bindings here.
    int id = R.id.disclaimerText;
    AppCompatTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
    if (disclaimerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, because any other root type fails this cast.
    return new PzPlusBenefitDisclaimersItemBinding((LinearLayout) rootView, disclaimerText);
  }
}
