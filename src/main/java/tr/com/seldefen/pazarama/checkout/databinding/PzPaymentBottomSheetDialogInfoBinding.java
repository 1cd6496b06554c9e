/*
 * Holds typed references to the four child views of the pz_payment_bottom_sheet_dialog_info
 * layout, whose root must be a LinearLayoutCompat. Each inflate method ends in bind, which can
 * also wrap a view inflated elsewhere. bind resolves the children by ID in order and either
 * returns a fully populated instance or throws a NullPointerException naming the first missing ID.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentBottomSheetDialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton visaInfoBottomSheetClose;

  @NonNull
  public final MaterialTextView visaInfoBottomSheetText;

  /**
   * Typed as AppCompatTextView, unlike the MaterialTextView above. The view in the layout must be
   * this class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView visaInfoBottomSheetTitle;

  @NonNull
  public final AppCompatImageView visaInfoIcon;

  /**
   * Private: only bind calls it, after checking all four views for null.
   */
  private PzPaymentBottomSheetDialogInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton visaInfoBottomSheetClose,
      @NonNull MaterialTextView visaInfoBottomSheetText,
      @NonNull AppCompatTextView visaInfoBottomSheetTitle,
      @NonNull AppCompatImageView visaInfoIcon) {
    this.rootView = rootView;
    this.visaInfoBottomSheetClose = visaInfoBottomSheetClose;
    this.visaInfoBottomSheetText = visaInfoBottomSheetText;
    this.visaInfoBottomSheetTitle = visaInfoBottomSheetTitle;
    this.visaInfoIcon = visaInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentBottomSheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentBottomSheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent is honoured by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_bottom_sheet_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PzPaymentBottomSheetDialogInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.visaInfoBottomSheetClose;
      MaterialButton visaInfoBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (visaInfoBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.visaInfoBottomSheetText;
      MaterialTextView visaInfoBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (visaInfoBottomSheetText == null) {
        break missingId;
      }

      id = R.id.visaInfoBottomSheetTitle;
      AppCompatTextView visaInfoBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (visaInfoBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.visaInfoIcon;
      AppCompatImageView visaInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (visaInfoIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeeded.
      return new PzPaymentBottomSheetDialogInfoBinding((LinearLayoutCompat) rootView,
          visaInfoBottomSheetClose, visaInfoBottomSheetText, visaInfoBottomSheetTitle,
          visaInfoIcon);
    }
    // id still holds the ID whose lookup returned null, because each lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
