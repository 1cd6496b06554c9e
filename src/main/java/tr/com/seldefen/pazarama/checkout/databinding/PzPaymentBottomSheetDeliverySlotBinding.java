/*
 * Holds typed references to the four child views of the pz_payment_bottom_sheet_delivery_slot
 * layout under a LinearLayoutCompat root. Both inflate methods delegate to bind, which looks the
 * children up by ID in order and throws a NullPointerException naming the first one missing.
 * Otherwise it returns an instance with every field set.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentBottomSheetDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvTimeSlots;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzPaymentBottomSheetDeliverySlotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RecyclerView rvTimeSlots,
      @NonNull TabLayout tabLayout, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvTimeSlots = rvTimeSlots;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentBottomSheetDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentBottomSheetDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below attaches the root instead of the inflater, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pz_payment_bottom_sheet_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentBottomSheetDeliverySlotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvTimeSlots;
      RecyclerView rvTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlots == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only after all four children were found.
      return new PzPaymentBottomSheetDeliverySlotBinding((LinearLayoutCompat) rootView, btnClose,
          rvTimeSlots, tabLayout, tvTitle);
    }
    // id still holds the ID whose lookup returned null, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
