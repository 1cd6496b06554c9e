/*
 * Wraps the refund confirmation bottom sheet layout so callers get typed final fields for its
 * LinearLayoutCompat root, its message text, its no and yes buttons and a plain view. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and only then builds the
 * instance through the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames a child
 * shows up the first time the sheet is inflated.
 */
package tr.com.seldefen.pazarama.orders.databinding;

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

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersMakeRefundConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView refundCampaignMessages;

  @NonNull
  public final MaterialButton refundCampaignNoConfirm;

  @NonNull
  public final MaterialButton refundCampaignYesConfirm;

  @NonNull
  public final View view;

  private PzOrdersMakeRefundConfirmationBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView refundCampaignMessages,
      @NonNull MaterialButton refundCampaignNoConfirm,
      @NonNull MaterialButton refundCampaignYesConfirm, @NonNull View view) {
    this.rootView = rootView;
    this.refundCampaignMessages = refundCampaignMessages;
    this.refundCampaignNoConfirm = refundCampaignNoConfirm;
    this.refundCampaignYesConfirm = refundCampaignYesConfirm;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersMakeRefundConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersMakeRefundConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params without adding
    // the view; attaching is done separately below. With attachToParent true and a null parent,
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.pz_orders_make_refund_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersMakeRefundConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out of this block leaves it on the
    // view that was missing; for example, if refund_campaign_no_confirm is absent, the messages
    // lookup succeeds and the error names the no button, and the later lookups never run.
    missingId: {
      id = R.id.refund_campaign_messages;
      MaterialTextView refundCampaignMessages = ViewBindings.findChildViewById(rootView, id);
      if (refundCampaignMessages == null) {
        break missingId;
      }

      id = R.id.refund_campaign_no_confirm;
      MaterialButton refundCampaignNoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (refundCampaignNoConfirm == null) {
        break missingId;
      }

      id = R.id.refund_campaign_yes_confirm;
      MaterialButton refundCampaignYesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (refundCampaignYesConfirm == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new PzOrdersMakeRefundConfirmationBottomSheetBinding((LinearLayoutCompat) rootView,
          refundCampaignMessages, refundCampaignNoConfirm, refundCampaignYesConfirm, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
