/*
 * Binds the views of the provision-limit-update confirmation layout to typed fields: a
 * LinearLayoutCompat root with two buttons and two text views. Both inflate overloads end in bind,
 * and callers holding an already inflated root can call bind directly. bind looks up each required
 * child by resource ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so every public field is non-null once an instance exists.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivProvisionLimitUpdateConfirmationBottomSheetFragmentBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every view
   * exists.
   */
  private PzPivProvisionLimitUpdateConfirmationBottomSheetFragmentBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnContinue, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivProvisionLimitUpdateConfirmationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivProvisionLimitUpdateConfirmationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when the caller asks to attach. The parent is still passed
    // so the root gets LayoutParams suited to it, and attaching by hand below keeps the returned
    // View the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pz_piv_provision_limit_update_confirmation_bottom_sheet_fragment, parent, false);
    // Attaching requires a real parent: attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivProvisionLimitUpdateConfirmationBottomSheetFragmentBinding bind(
      @NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Any missing view breaks out of this labelled block to the error path below; the return
    // inside is reached only when all four views are found.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new PzPivProvisionLimitUpdateConfirmationBottomSheetFragmentBinding((LinearLayoutCompat) rootView, btnClose, btnContinue, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into readable form; for example, a missing tvTitle
    // gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
