/*
 * Holds typed references to the four widgets of the pz_address_fragment_address_text_list layout
 * under its LinearLayoutCompat root: an image, a button, a RecyclerView and a title text. inflate
 * builds the tree and bind resolves the four ids in order. bind returns a binding only when all
 * four are found, and otherwise throws with the resource name of the first missing id.
 */
package tr.com.seldefen.pazarama.address.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.address.R;

public final class PzAddressFragmentAddressTextListBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind, so a tree whose root is another
   * ViewGroup type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addressBottomSheetIndicator;

  @NonNull
  public final MaterialButton btnApplyAddressSection;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  /**
   * Private, so bind is the only way to get an instance and every field it stores has passed a
   * null check.
   */
  private PzAddressFragmentAddressTextListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addressBottomSheetIndicator,
      @NonNull MaterialButton btnApplyAddressSection, @NonNull RecyclerView recyclerViewAddress,
      @NonNull MaterialTextView tvAddressTitle) {
    this.rootView = rootView;
    this.addressBottomSheetIndicator = addressBottomSheetIndicator;
    this.btnApplyAddressSection = btnApplyAddressSection;
    this.recyclerViewAddress = recyclerViewAddress;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes produce no layout params until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static PzAddressFragmentAddressTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand only when asked; attachToParent true
   * with a null parent throws at addView before bind runs.
   */
  @NonNull
  public static PzAddressFragmentAddressTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_address_fragment_address_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If recyclerViewAddress and tvAddressTitle are both absent, the break after the
   * recyclerViewAddress lookup fires first and only that id is reported.
   */
  @NonNull
  public static PzAddressFragmentAddressTextListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that cannot be found.
    int id;
    missingId: {
      id = R.id.addressBottomSheetIndicator;
      AppCompatImageView addressBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.btnApplyAddressSection;
      MaterialButton btnApplyAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAddressSection == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddress;
      RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      MaterialTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new PzAddressFragmentAddressTextListBinding((LinearLayoutCompat) rootView,
          addressBottomSheetIndicator, btnApplyAddressSection, recyclerViewAddress, tvAddressTitle);
    }
    // Reached only through a break; id still holds the value assigned just before the failed
    // lookup, which getResourceName turns into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
