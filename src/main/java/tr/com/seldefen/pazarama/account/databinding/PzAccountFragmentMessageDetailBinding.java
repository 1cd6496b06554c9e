/*
 * Connects the message-detail layout to typed fields. inflate builds
 * R.layout.pz_account_fragment_message_detail and passes its root to bind, which looks up each
 * required child by id and hands them all to the private constructor. Every field is final and set
 * once, so a binding either holds the root plus all fifteen child views or is never created. bind
 * is the only place the layout is checked: if any listed id is absent, it throws a
 * NullPointerException naming that id before any caller can reach a field.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountFragmentMessageDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView detailTitle;

  @NonNull
  public final LinearLayout incomingSpeechLayout;

  @NonNull
  public final LinearLayout outgoingSpeechLayout;

  @NonNull
  public final MaterialTextView pzCommunicationSubject;

  @NonNull
  public final MaterialTextView pzDateLabel;

  @NonNull
  public final MaterialTextView pzIncomingSpeechDate;

  @NonNull
  public final MaterialTextView pzIncomingSpeechText;

  @NonNull
  public final MaterialTextView pzOutgoingSpeechDate;

  @NonNull
  public final MaterialTextView pzOutgoingSpeechText;

  @NonNull
  public final MaterialTextView pzRegistirationNoLabel;

  @NonNull
  public final MaterialTextView pzRegistrationNumber;

  @NonNull
  public final AppCompatImageView specificMessageStatusIcon;

  @NonNull
  public final LinearLayout statuContainer;

  /**
   * Typed as plain View, so only View methods are available on topView and view without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for every
   * parameter.
   */
  private PzAccountFragmentMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView detailTitle, @NonNull LinearLayout incomingSpeechLayout,
      @NonNull LinearLayout outgoingSpeechLayout,
      @NonNull MaterialTextView pzCommunicationSubject, @NonNull MaterialTextView pzDateLabel,
      @NonNull MaterialTextView pzIncomingSpeechDate,
      @NonNull MaterialTextView pzIncomingSpeechText,
      @NonNull MaterialTextView pzOutgoingSpeechDate,
      @NonNull MaterialTextView pzOutgoingSpeechText,
      @NonNull MaterialTextView pzRegistirationNoLabel,
      @NonNull MaterialTextView pzRegistrationNumber,
      @NonNull AppCompatImageView specificMessageStatusIcon,
      @NonNull LinearLayout statuContainer, @NonNull View topView, @NonNull View view) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
    this.incomingSpeechLayout = incomingSpeechLayout;
    this.outgoingSpeechLayout = outgoingSpeechLayout;
    this.pzCommunicationSubject = pzCommunicationSubject;
    this.pzDateLabel = pzDateLabel;
    this.pzIncomingSpeechDate = pzIncomingSpeechDate;
    this.pzIncomingSpeechText = pzIncomingSpeechText;
    this.pzOutgoingSpeechDate = pzOutgoingSpeechDate;
    this.pzOutgoingSpeechText = pzOutgoingSpeechText;
    this.pzRegistirationNoLabel = pzRegistirationNoLabel;
    this.pzRegistrationNumber = pzRegistrationNumber;
    this.specificMessageStatusIcon = specificMessageStatusIcon;
    this.statuContainer = statuContainer;
    this.topView = topView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still passed so the inflater can build matching layout params. With false, inflate returns
    // the inflated layout itself rather than the parent, and bind needs that layout as its
    // argument. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.pz_account_fragment_message_detail, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order listed and stops at the first one that is absent, so later ids are
   * never looked up and the error names only the earliest missing view. The cast of rootView to
   * ConstraintLayout runs only after every lookup succeeds. A root of another type therefore fails
   * with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static PzAccountFragmentMessageDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so when a break leaves the block, id still
      // holds the id that failed. For example, if detail_title is found but incoming_speech_layout
      // is not, id equals R.id.incoming_speech_layout when the message is built.
      id = R.id.detail_title;
      MaterialTextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.incoming_speech_layout;
      LinearLayout incomingSpeechLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingSpeechLayout == null) {
        break missingId;
      }

      id = R.id.outgoing_speech_layout;
      LinearLayout outgoingSpeechLayout = ViewBindings.findChildViewById(rootView, id);
      if (outgoingSpeechLayout == null) {
        break missingId;
      }

      id = R.id.pz_communication_subject;
      MaterialTextView pzCommunicationSubject = ViewBindings.findChildViewById(rootView, id);
      if (pzCommunicationSubject == null) {
        break missingId;
      }

      id = R.id.pz_date_label;
      MaterialTextView pzDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzDateLabel == null) {
        break missingId;
      }

      id = R.id.pz_incoming_speech_date;
      MaterialTextView pzIncomingSpeechDate = ViewBindings.findChildViewById(rootView, id);
      if (pzIncomingSpeechDate == null) {
        break missingId;
      }

      id = R.id.pz_incoming_speech_text;
      MaterialTextView pzIncomingSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (pzIncomingSpeechText == null) {
        break missingId;
      }

      id = R.id.pz_outgoing_speech_date;
      MaterialTextView pzOutgoingSpeechDate = ViewBindings.findChildViewById(rootView, id);
      if (pzOutgoingSpeechDate == null) {
        break missingId;
      }

      id = R.id.pz_outgoing_speech_text;
      MaterialTextView pzOutgoingSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (pzOutgoingSpeechText == null) {
        break missingId;
      }

      id = R.id.pz_registiration_no_label;
      MaterialTextView pzRegistirationNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzRegistirationNoLabel == null) {
        break missingId;
      }

      id = R.id.pz_registration_number;
      MaterialTextView pzRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (pzRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.specificMessageStatusIcon;
      AppCompatImageView specificMessageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (specificMessageStatusIcon == null) {
        break missingId;
      }

      id = R.id.statuContainer;
      LinearLayout statuContainer = ViewBindings.findChildViewById(rootView, id);
      if (statuContainer == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new PzAccountFragmentMessageDetailBinding((ConstraintLayout) rootView, detailTitle,
          incomingSpeechLayout, outgoingSpeechLayout, pzCommunicationSubject, pzDateLabel,
          pzIncomingSpeechDate, pzIncomingSpeechText, pzOutgoingSpeechDate, pzOutgoingSpeechText,
          pzRegistirationNoLabel, pzRegistrationNumber, specificMessageStatusIcon, statuContainer,
          topView, view);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
