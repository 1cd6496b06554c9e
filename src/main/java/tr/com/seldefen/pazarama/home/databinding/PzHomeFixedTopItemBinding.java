/*
 * Builds a typed holder for the fixed top item layout: its LinearLayoutCompat root and nine child
 * views, among them the bank animation view, the wallet view and the views whose ids begin with
 * suspended. Both inflate overloads end in bind, and bind alone calls the private constructor, so
 * an instance exists only after all nine lookups succeed. bind looks the children up in a fixed
 * order, bankAnimationView first and suspendedTitle last, and stops at the first one missing.
 */
package tr.com.seldefen.pazarama.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.home.R;
import tr.com.seldefen.pazarama.home.customView.BankAnimationView;
import tr.com.seldefen.pazarama.home.customView.PazaramaPlusWalletView;

public final class PzHomeFixedTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BankAnimationView bankAnimationView;

  @NonNull
  public final PazaramaPlusWalletView plusWalletview;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout suspendedCl;

  @NonNull
  public final ImageView suspendedClose;

  @NonNull
  public final TextView suspendedDescription;

  @NonNull
  public final ImageView suspendedIcon;

  @NonNull
  public final TextView suspendedInnerText;

  @NonNull
  public final TextView suspendedTitle;

  /**
   * Only stores the references; the null checks happen in bind before this runs.
   */
  private PzHomeFixedTopItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BankAnimationView bankAnimationView,
      @NonNull PazaramaPlusWalletView plusWalletview, @NonNull View separatorView,
      @NonNull ConstraintLayout suspendedCl, @NonNull ImageView suspendedClose,
      @NonNull TextView suspendedDescription, @NonNull ImageView suspendedIcon,
      @NonNull TextView suspendedInnerText, @NonNull TextView suspendedTitle) {
    this.rootView = rootView;
    this.bankAnimationView = bankAnimationView;
    this.plusWalletview = plusWalletview;
    this.separatorView = separatorView;
    this.suspendedCl = suspendedCl;
    this.suspendedClose = suspendedClose;
    this.suspendedDescription = suspendedDescription;
    this.suspendedIcon = suspendedIcon;
    this.suspendedInnerText = suspendedInnerText;
    this.suspendedTitle = suspendedTitle;
  }

  /**
   * Returns LinearLayoutCompat rather than View, so callers can use the root's type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHomeFixedTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root; whatever container it is
    // added to later decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHomeFixedTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, never for attaching. Attaching is done below,
    // and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.pz_home_fixed_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHomeFixedTopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.bankAnimationView;
      BankAnimationView bankAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (bankAnimationView == null) {
        break missingId;
      }

      id = R.id.plusWalletview;
      PazaramaPlusWalletView plusWalletview = ViewBindings.findChildViewById(rootView, id);
      if (plusWalletview == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // suspendedCl and the suspended views checked after it are each looked up from rootView, not
      // from inside suspendedCl. Their exact place in the tree below rootView does not matter to
      // bind.
      id = R.id.suspendedCl;
      ConstraintLayout suspendedCl = ViewBindings.findChildViewById(rootView, id);
      if (suspendedCl == null) {
        break missingId;
      }

      id = R.id.suspendedClose;
      ImageView suspendedClose = ViewBindings.findChildViewById(rootView, id);
      if (suspendedClose == null) {
        break missingId;
      }

      id = R.id.suspendedDescription;
      TextView suspendedDescription = ViewBindings.findChildViewById(rootView, id);
      if (suspendedDescription == null) {
        break missingId;
      }

      id = R.id.suspendedIcon;
      ImageView suspendedIcon = ViewBindings.findChildViewById(rootView, id);
      if (suspendedIcon == null) {
        break missingId;
      }

      id = R.id.suspendedInnerText;
      TextView suspendedInnerText = ViewBindings.findChildViewById(rootView, id);
      if (suspendedInnerText == null) {
        break missingId;
      }

      id = R.id.suspendedTitle;
      TextView suspendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (suspendedTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null. The cast requires
      // rootView to be a LinearLayoutCompat.
      return new PzHomeFixedTopItemBinding((LinearLayoutCompat) rootView, bankAnimationView,
          plusWalletview, separatorView, suspendedCl, suspendedClose, suspendedDescription,
          suspendedIcon, suspendedInnerText, suspendedTitle);
    }
    // Example: if the first five views exist and suspendedDescription does not, id holds
    // R.id.suspendedDescription and the thrown message names it. The three later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
