/*
 * Binds pz_payment_checkbox_and_info_item, a LinearLayoutCompat root holding a MaterialCheckBox, a
 * RelativeLayout and two AppCompatTextViews. inflate builds the view and passes it to bind. bind,
 * also usable on an existing view, checks the four ids in the order cbCheckbox, rlCheckBox,
 * tvCheckBoxText, tvInfo. It throws a NullPointerException for the first one that is missing, so
 * callers never receive a binding with a null field.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import tr.com.seldefen.pazarama.components.R;

public final class PzPaymentCheckboxAndInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox cbCheckbox;

  @NonNull
  public final RelativeLayout rlCheckBox;

  @NonNull
  public final AppCompatTextView tvCheckBoxText;

  @NonNull
  public final AppCompatTextView tvInfo;

  private PzPaymentCheckboxAndInfoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox cbCheckbox, @NonNull RelativeLayout rlCheckBox,
      @NonNull AppCompatTextView tvCheckBoxText, @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.rlCheckBox = rlCheckBox;
    this.tvCheckBoxText = tvCheckBoxText;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentCheckboxAndInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentCheckboxAndInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent afterwards; with attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.pz_payment_checkbox_and_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentCheckboxAndInfoItemBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be reported by resource name.
    int id;
    // findChildViewById searches every descendant under the root, not just direct children, so
    // cbCheckbox is found even when it sits inside rlCheckBox or another container.
    missingId: {
      id = R.id.cbCheckbox;
      MaterialCheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.rlCheckBox;
      RelativeLayout rlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckBox == null) {
        break missingId;
      }

      id = R.id.tvCheckBoxText;
      AppCompatTextView tvCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxText == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails here with a
      // ClassCastException.
      return new PzPaymentCheckboxAndInfoItemBinding((LinearLayoutCompat) rootView, cbCheckbox,
          rlCheckBox, tvCheckBoxText, tvInfo);
    }
    // Reached only through a break; for example, when just tvInfo is absent, the message ends in
    // id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
