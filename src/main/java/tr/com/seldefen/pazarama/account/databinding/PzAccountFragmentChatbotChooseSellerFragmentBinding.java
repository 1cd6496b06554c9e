/*
 * Binds the chatbot seller-choice layout, rooted at a LinearLayoutCompat, to two buttons and a
 * RecyclerView of sellers. Both inflate overloads inflate the layout detached, attach it to the
 * parent only on request, and pass the root to bind. bind looks up the three views in a fixed
 * order. The first missing view stops construction and is reported by its resource name, so a
 * returned binding holds all three.
 */
package tr.com.seldefen.pazarama.account.databinding;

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

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountFragmentChatbotChooseSellerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under R.id.button_cancel_bill_request. The id is snake_case, unlike the field.
   */
  @NonNull
  public final MaterialButton buttonCancelBillRequest;

  @NonNull
  public final MaterialButton buttonCreateBillRequest;

  @NonNull
  public final RecyclerView rvSellers;

  private PzAccountFragmentChatbotChooseSellerFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonCancelBillRequest,
      @NonNull MaterialButton buttonCreateBillRequest, @NonNull RecyclerView rvSellers) {
    this.rootView = rootView;
    this.buttonCancelBillRequest = buttonCancelBillRequest;
    this.buttonCreateBillRequest = buttonCreateBillRequest;
    this.rvSellers = rvSellers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentChatbotChooseSellerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentChatbotChooseSellerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayoutCompat root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.pz_account_fragment_chatbot_choose_seller_fragment, parent, false);
    // A true flag with a null parent fails at addView, since parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentChatbotChooseSellerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the view that was not found. If both buttons
    // are missing, only the cancel button is reported, because it is looked up first.
    missingId: {
      id = R.id.button_cancel_bill_request;
      MaterialButton buttonCancelBillRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBillRequest == null) {
        break missingId;
      }

      id = R.id.button_create_bill_request;
      MaterialButton buttonCreateBillRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateBillRequest == null) {
        break missingId;
      }

      id = R.id.rvSellers;
      RecyclerView rvSellers = ViewBindings.findChildViewById(rootView, id);
      if (rvSellers == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new PzAccountFragmentChatbotChooseSellerFragmentBinding((LinearLayoutCompat) rootView,
          buttonCancelBillRequest, buttonCreateBillRequest, rvSellers);
    }
    // getResourceName turns the integer id into package:id/entry form, for example ending in
    // id/rvSellers, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
