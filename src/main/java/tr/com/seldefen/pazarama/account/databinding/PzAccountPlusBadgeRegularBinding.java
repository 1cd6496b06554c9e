/*
 * Binds the pz_account_plus_badge_regular layout, whose root must be a MaterialCardView, to final
 * fields for its badgeLayout, badgeText, chevron and plusLogo views. Callers either inflate
 * through one of the inflate overloads or hand an existing view to bind. Every path converges on
 * bind, which resolves the four children by id in declared order and returns a binding only if all
 * of them were found.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountPlusBadgeRegularBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView plusLogo;

  private PzAccountPlusBadgeRegularBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout badgeLayout, @NonNull TextView badgeText,
      @NonNull ImageView chevron, @NonNull ImageView plusLogo) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
    this.chevron = chevron;
    this.plusLogo = plusLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountPlusBadgeRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the result is detached, and because no parent
    // reaches the inflater, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountPlusBadgeRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached. addView then attaches it, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_account_plus_badge_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountPlusBadgeRegularBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.badgeLayout;
      ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.plusLogo;
      ImageView plusLogo = ViewBindings.findChildViewById(rootView, id);
      if (plusLogo == null) {
        break missingId;
      }

      // The cast assumes the root view is a MaterialCardView; any other root type fails here with
      // a ClassCastException.
      return new PzAccountPlusBadgeRegularBinding((MaterialCardView) rootView, badgeLayout,
          badgeText, chevron, plusLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
