/*
 * Wraps the inflated pz_home_plus_wallet_layout tree and holds typed, non-null references to eight
 * of its descendant views, so callers avoid repeated lookups. Both inflate overloads build the
 * tree and pass it to bind. bind finds each child by ID and throws a NullPointerException naming
 * the first absent ID; otherwise it builds the instance through the private constructor. All
 * fields are final, so a binding keeps pointing at the same views, and a newly inflated tree needs
 * a new binding.
 */
package tr.com.seldefen.pazarama.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.home.R;

public final class PzHomePlusWalletLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, not a child found inside it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView newIcon;

  @NonNull
  public final TextView plusTextLoop;

  @NonNull
  public final TextView plusTextLoopPassive;

  @NonNull
  public final TextView plusUserName;

  @NonNull
  public final LinearLayoutCompat pzPlusActive;

  @NonNull
  public final LinearLayout pzPlusLl;

  @NonNull
  public final LinearLayoutCompat pzPlusPassive;

  @NonNull
  public final LinearLayoutCompat pzPlusWalletContainer;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private PzHomePlusWalletLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView newIcon, @NonNull TextView plusTextLoop,
      @NonNull TextView plusTextLoopPassive, @NonNull TextView plusUserName,
      @NonNull LinearLayoutCompat pzPlusActive, @NonNull LinearLayout pzPlusLl,
      @NonNull LinearLayoutCompat pzPlusPassive,
      @NonNull LinearLayoutCompat pzPlusWalletContainer) {
    this.rootView = rootView;
    this.newIcon = newIcon;
    this.plusTextLoop = plusTextLoop;
    this.plusTextLoopPassive = plusTextLoopPassive;
    this.plusUserName = plusUserName;
    this.pzPlusActive = pzPlusActive;
    this.pzPlusLl = pzPlusLl;
    this.pzPlusPassive = pzPlusPassive;
    this.pzPlusWalletContainer = pzPlusWalletContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHomePlusWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to get its layout params and attaches separately, so root is the
   * layout's own root view rather than parent, which inflate returns when attaching. A true
   * attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static PzHomePlusWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_home_plus_wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHomePlusWalletLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break skips the return and falls to the error path, with id still holding the ID that
    // failed. For example, if newIcon and plusTextLoop are found but plusTextLoopPassive is not,
    // the message names plusTextLoopPassive and the later IDs are never checked.
    missingId: {
      id = R.id.newIcon;
      TextView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.plusTextLoop;
      TextView plusTextLoop = ViewBindings.findChildViewById(rootView, id);
      if (plusTextLoop == null) {
        break missingId;
      }

      id = R.id.plusTextLoopPassive;
      TextView plusTextLoopPassive = ViewBindings.findChildViewById(rootView, id);
      if (plusTextLoopPassive == null) {
        break missingId;
      }

      id = R.id.plusUserName;
      TextView plusUserName = ViewBindings.findChildViewById(rootView, id);
      if (plusUserName == null) {
        break missingId;
      }

      id = R.id.pzPlusActive;
      LinearLayoutCompat pzPlusActive = ViewBindings.findChildViewById(rootView, id);
      if (pzPlusActive == null) {
        break missingId;
      }

      id = R.id.pzPlusLl;
      LinearLayout pzPlusLl = ViewBindings.findChildViewById(rootView, id);
      if (pzPlusLl == null) {
        break missingId;
      }

      id = R.id.pzPlusPassive;
      LinearLayoutCompat pzPlusPassive = ViewBindings.findChildViewById(rootView, id);
      if (pzPlusPassive == null) {
        break missingId;
      }

      id = R.id.pzPlusWalletContainer;
      LinearLayoutCompat pzPlusWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (pzPlusWalletContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout's root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new PzHomePlusWalletLayoutBinding((LinearLayoutCompat) rootView, newIcon,
          plusTextLoop, plusTextLoopPassive, plusUserName, pzPlusActive, pzPlusLl, pzPlusPassive,
          pzPlusWalletContainer);
    }
    // getResourceName returns the full resource name, including package and type, so the message
    // identifies exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
