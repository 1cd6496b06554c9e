/*
 * Wraps one inflated card layout that holds a single description text view, giving typed access to
 * that view and to the card root. Both inflate overloads end in bind, which looks the text view up
 * by id and either builds the binding or throws with the name of the absent id.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailPlusAdvantagesItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView plusAdvantagesDescription;

  private PzProductDetailPlusAdvantagesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView plusAdvantagesDescription) {
    this.rootView = rootView;
    this.plusAdvantagesDescription = plusAdvantagesDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailPlusAdvantagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailPlusAdvantagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_product_detail_plus_advantages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailPlusAdvantagesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, while id still holds the
    // id that was being sought.
    missingId: {
      id = R.id.plusAdvantagesDescription;
      TextView plusAdvantagesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plusAdvantagesDescription == null) {
        break missingId;
      }

      return new PzProductDetailPlusAdvantagesItemBinding((MaterialCardView) rootView,
          plusAdvantagesDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
