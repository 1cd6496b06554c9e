/*
 * Wraps an inflated layout whose root is a MaterialCardView and exposes its four required children
 * as final fields: a ConstraintLayout, a TextView and two ImageViews. Both inflate overloads end
 * in bind. bind finds each child by id under the root and either builds the binding or throws, so
 * an instance exists only once every child has been found. The private constructor only stores
 * what bind passes it.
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

public final class PzAccountPlusBadgeBinding implements ViewBinding {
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

  private PzAccountPlusBadgeBinding(@NonNull MaterialCardView rootView,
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
  public static PzAccountPlusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountPlusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root view rather than the parent.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pz_account_plus_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountPlusBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves the id of the first missing
    // child in id for the error below.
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

      return new PzAccountPlusBadgeBinding((MaterialCardView) rootView, badgeLayout, badgeText,
          chevron, plusLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
