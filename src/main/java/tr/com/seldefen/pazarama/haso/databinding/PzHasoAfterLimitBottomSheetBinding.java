/*
 * Binds the pz_haso_after_limit_bottom_sheet layout: inflate builds the view tree and passes its
 * root to bind, which finds the two text views and the button by id and keeps them with the root
 * in final fields. bind can also be called directly on a view that was inflated elsewhere.
 */
package tr.com.seldefen.pazarama.haso.databinding;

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

import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoAfterLimitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView infoBottomSheetText;

  @NonNull
  public final MaterialTextView infoBottomSheetTitle;

  @NonNull
  public final MaterialButton startShoppingButton;

  private PzHasoAfterLimitBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView infoBottomSheetText, @NonNull MaterialTextView infoBottomSheetTitle,
      @NonNull MaterialButton startShoppingButton) {
    this.rootView = rootView;
    this.infoBottomSheetText = infoBottomSheetText;
    this.infoBottomSheetTitle = infoBottomSheetTitle;
    this.startShoppingButton = startShoppingButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoAfterLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoAfterLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent given lets the parent supply layout
    // parameters; attaching is then done by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pz_haso_after_limit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoAfterLimitBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // Each step stores its id before the search, so a break leaves id holding the first child not
    // found; the checks run text, then title, then button.
    missingId: {
      id = R.id.infoBottomSheetText;
      MaterialTextView infoBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetText == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetTitle;
      MaterialTextView infoBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.startShoppingButton;
      MaterialButton startShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (startShoppingButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new PzHasoAfterLimitBottomSheetBinding((LinearLayoutCompat) rootView,
          infoBottomSheetText, infoBottomSheetTitle, startShoppingButton);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
