/*
 * Binds the chatbot order detail item, a ConstraintLayout root whose one required child is the
 * products RecyclerView. Nothing here sets up that list's adapter or layout manager; this type
 * only inflates, looks up and holds the views.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemChatbotOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private PzAccountItemChatbotOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemChatbotOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemChatbotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request, so the view handed
    // to bind is always the item root.
    View root = inflater.inflate(R.layout.pz_account_item_chatbot_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemChatbotOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.products_recyclerView;
      // Looked up by R.id.products_recyclerView. If it is absent, id still holds that value when
      // the exception below is built.
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new PzAccountItemChatbotOrderDetailBinding((ConstraintLayout) rootView,
          productsRecyclerView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
