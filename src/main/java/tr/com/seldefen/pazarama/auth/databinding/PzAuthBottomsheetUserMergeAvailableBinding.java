/*
 * Binds the pz_auth_bottomsheet_user_merge_available layout to typed fields. inflate builds the
 * view tree and hands it to bind, which looks up six child views by id in a fixed order and wraps
 * them together with the ConstraintLayout root. Every field is final and is set once in the
 * private constructor, so an instance can only come from bind or inflate. A missing child stops
 * the lookups at the first absent id and becomes a NullPointerException that names that resource.
 */
package tr.com.seldefen.pazarama.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.auth.R;

/**
 * Holds the root and six child views. Each field is non-null because bind refuses to build an
 * instance while any lookup has failed.
 */
public final class PzAuthBottomsheetUserMergeAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMergeWithMm;

  @NonNull
  public final MaterialButton btnMergeWithSms;

  @NonNull
  public final AppCompatImageButton pzBackButton;

  @NonNull
  public final MaterialTextView textMergeDescription;

  @NonNull
  public final MaterialTextView textMergeSmallDescription;

  @NonNull
  public final MaterialTextView textMergeTitle;

  /**
   * Private, so that every instance passes the null checks in bind first.
   */
  private PzAuthBottomsheetUserMergeAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMergeWithMm, @NonNull MaterialButton btnMergeWithSms,
      @NonNull AppCompatImageButton pzBackButton, @NonNull MaterialTextView textMergeDescription,
      @NonNull MaterialTextView textMergeSmallDescription,
      @NonNull MaterialTextView textMergeTitle) {
    this.rootView = rootView;
    this.btnMergeWithMm = btnMergeWithMm;
    this.btnMergeWithSms = btnMergeWithSms;
    this.pzBackButton = pzBackButton;
    this.textMergeDescription = textMergeDescription;
    this.textMergeSmallDescription = textMergeSmallDescription;
    this.textMergeTitle = textMergeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAuthBottomsheetUserMergeAvailableBinding inflate(@NonNull LayoutInflater inflater) 
{
    // A null parent with attachToParent false is the one form of the call that never touches
    // parent, so this overload yields a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAuthBottomsheetUserMergeAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // parameters can be taken from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pz_auth_bottomsheet_user_merge_available, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent, or the call
      // fails before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so after a break id holds the first id that failed.
   * For example, if btn_merge_with_sms is absent, btn_merge_with_mm is still found, but the error
   * names btn_merge_with_sms and the later lookups never run.
   */
  @NonNull
  public static PzAuthBottomsheetUserMergeAvailableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_merge_with_mm;
      MaterialButton btnMergeWithMm = ViewBindings.findChildViewById(rootView, id);
      if (btnMergeWithMm == null) {
        break missingId;
      }

      id = R.id.btn_merge_with_sms;
      MaterialButton btnMergeWithSms = ViewBindings.findChildViewById(rootView, id);
      if (btnMergeWithSms == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageButton pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.text_merge_description;
      MaterialTextView textMergeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMergeDescription == null) {
        break missingId;
      }

      id = R.id.text_merge_small_description;
      MaterialTextView textMergeSmallDescription = ViewBindings.findChildViewById(rootView, id);
      if (textMergeSmallDescription == null) {
        break missingId;
      }

      id = R.id.text_merge_title;
      MaterialTextView textMergeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMergeTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout; a view of another type
      // passed to bind raises ClassCastException here.
      return new PzAuthBottomsheetUserMergeAvailableBinding((ConstraintLayout) rootView,
          btnMergeWithMm, btnMergeWithSms, pzBackButton, textMergeDescription,
          textMergeSmallDescription, textMergeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
