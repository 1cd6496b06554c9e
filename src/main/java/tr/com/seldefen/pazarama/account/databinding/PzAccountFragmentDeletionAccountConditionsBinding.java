/*
 * Inflates or wraps a ConstraintLayout-rooted view tree and keeps typed references to six
 * descendants: a MaterialButton, an image view, a RecyclerView and three MaterialTextViews. Both
 * inflate overloads end in bind, which looks the six ids up in a fixed order and throws at the
 * first one it cannot find. A returned instance therefore has every field set, and the constructor
 * is private, so bind is the only source of instances.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountFragmentDeletionAccountConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final RecyclerView rvInfoList;

  /**
   * Typed as a MaterialTextView, not a button, unlike btnCancel; only TextView and View methods
   * are available through this field.
   */
  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvSubHeader;

  /**
   * Receives only views that bind has already checked for null, and checks none itself.
   */
  private PzAccountFragmentDeletionAccountConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull RecyclerView rvInfoList, @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvHeader, @NonNull MaterialTextView tvSubHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.rvInfoList = rvInfoList;
    this.tvContinue = tvContinue;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentDeletionAccountConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentDeletionAccountConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case; attaching, when requested, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_account_fragment_deletion_account_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentDeletionAccountConditionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order is btnCancel, ivBottomSheetIndicator, rvInfoList, tvContinue, tvHeader, tvSubHeader;
    // with both tvHeader and tvSubHeader absent, only tvHeader is named.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.rvInfoList;
      RecyclerView rvInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoList == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      MaterialTextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all six
      // lookups succeed.
      return new PzAccountFragmentDeletionAccountConditionsBinding((ConstraintLayout) rootView,
          btnCancel, ivBottomSheetIndicator, rvInfoList, tvContinue, tvHeader, tvSubHeader);
    }
    // Example: if rvInfoList is absent, id still holds R.id.rvInfoList, and the message ends in
    // "id/rvInfoList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
