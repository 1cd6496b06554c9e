/*
 * Holds the five views of the pz_plus_campaign_suspend_bottom_sheet layout, a continue button, an
 * image and three text views, under a LinearLayout root. inflate builds the tree and passes the
 * root to bind. bind resolves each id in turn and either returns a fully populated binding or
 * throws naming the first id not found, so callers never receive a binding with an absent view.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusCampaignSuspendBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatTextView suspendDesc;

  @NonNull
  public final ImageView suspendImg;

  @NonNull
  public final AppCompatTextView suspendSubTitle;

  @NonNull
  public final AppCompatTextView suspendTitle;

  private PzPlusCampaignSuspendBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatTextView suspendDesc,
      @NonNull ImageView suspendImg, @NonNull AppCompatTextView suspendSubTitle,
      @NonNull AppCompatTextView suspendTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.suspendDesc = suspendDesc;
    this.suspendImg = suspendImg;
    this.suspendSubTitle = suspendSubTitle;
    this.suspendTitle = suspendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusCampaignSuspendBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left to whatever code adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusCampaignSuspendBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView so that the inflated root, not the parent, goes
    // to bind; with attachToParent true, a null parent throws at that call.
    View root = inflater.inflate(R.layout.pz_plus_campaign_suspend_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusCampaignSuspendBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is continueButton, suspendDesc, suspendImg, suspendSubTitle, suspendTitle. For
    // example, with suspendImg and suspendTitle both absent, id holds suspendImg's id at the
    // break.
    missingId: {
      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.suspendDesc;
      AppCompatTextView suspendDesc = ViewBindings.findChildViewById(rootView, id);
      if (suspendDesc == null) {
        break missingId;
      }

      id = R.id.suspendImg;
      ImageView suspendImg = ViewBindings.findChildViewById(rootView, id);
      if (suspendImg == null) {
        break missingId;
      }

      id = R.id.suspendSubTitle;
      AppCompatTextView suspendSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (suspendSubTitle == null) {
        break missingId;
      }

      id = R.id.suspendTitle;
      AppCompatTextView suspendTitle = ViewBindings.findChildViewById(rootView, id);
      if (suspendTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a root of any other type throws
      // ClassCastException here instead of the missing-view message.
      return new PzPlusCampaignSuspendBottomSheetBinding((LinearLayout) rootView, continueButton,
          suspendDesc, suspendImg, suspendSubTitle, suspendTitle);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
