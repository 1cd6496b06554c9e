/*
 * Binds the pz_haso_overdue_dialog_fragment layout, whose root is a LinearLayoutCompat, to a close
 * button, two text views and a list. inflate creates the tree, and bind looks up the four children
 * in order, with no nested bindings. Any absent child ends binding with a NullPointerException
 * naming that child's id.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.haso.R;

/**
 * getRoot returns LinearLayoutCompat rather than ConstraintLayout, matching the type bind casts
 * this layout's root to.
 */
public final class PzHasoOverdueDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCloseOverdueInfoDialog;

  @NonNull
  public final MaterialTextView overdueInstallmentInfoMessage;

  @NonNull
  public final RecyclerView overdueInstallmentList;

  /**
   * Looked up by the id pz_wallet_haso_login_info_title, so the field name does not match the id's
   * spelling exactly.
   */
  @NonNull
  public final MaterialTextView pzWalletHasoLoginInfoTitle;

  private PzHasoOverdueDialogFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCloseOverdueInfoDialog,
      @NonNull MaterialTextView overdueInstallmentInfoMessage,
      @NonNull RecyclerView overdueInstallmentList,
      @NonNull MaterialTextView pzWalletHasoLoginInfoTitle) {
    this.rootView = rootView;
    this.btnCloseOverdueInfoDialog = btnCloseOverdueInfoDialog;
    this.overdueInstallmentInfoMessage = overdueInstallmentInfoMessage;
    this.overdueInstallmentList = overdueInstallmentList;
    this.pzWalletHasoLoginInfoTitle = pzWalletHasoLoginInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoOverdueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoOverdueDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the dialog layout's root. Adding it to parent, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_haso_overdue_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoOverdueDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup so the throw below can report it; the four lookups run in the
    // order written.
    missingId: {
      id = R.id.btnCloseOverdueInfoDialog;
      MaterialButton btnCloseOverdueInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOverdueInfoDialog == null) {
        break missingId;
      }

      id = R.id.overdueInstallmentInfoMessage;
      MaterialTextView overdueInstallmentInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (overdueInstallmentInfoMessage == null) {
        break missingId;
      }

      id = R.id.overdueInstallmentList;
      RecyclerView overdueInstallmentList = ViewBindings.findChildViewById(rootView, id);
      if (overdueInstallmentList == null) {
        break missingId;
      }

      // This snake_case id is the one bind looks up; only the field uses the camel-case name.
      id = R.id.pz_wallet_haso_login_info_title;
      MaterialTextView pzWalletHasoLoginInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (pzWalletHasoLoginInfoTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat.
      return new PzHasoOverdueDialogFragmentBinding((LinearLayoutCompat) rootView,
          btnCloseOverdueInfoDialog, overdueInstallmentInfoMessage, overdueInstallmentList,
          pzWalletHasoLoginInfoTitle);
    }
    // Example: if overdueInstallmentList is the first absent child, the two earlier lookups
    // succeed and the message names package:id/overdueInstallmentList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
