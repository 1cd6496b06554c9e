package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

/**
 * A view binding class for the {@code pz_basket_mernis_bottom_sheet} layout.
 * <p>
 * This class provides a convenient way to access the views in the layout.
 *
 * @see android.widget.LinearLayout for the layout that this class is bound to.
 */
public final class PzBasketMernisBottomSheetBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@link InputView} in this layout with the ID {@code birthDateInput}.
   */
  @NonNull
  public final InputView birthDateInput;

  /**
   * The {@link AppCompatImageView} in this layout with the ID {@code img}.
   */
  @NonNull
  public final AppCompatImageView img;

  /**
   * The {@link MaterialTextView} in this layout with the ID {@code infoText}.
   */
  @NonNull
  public final MaterialTextView infoText;

  /**
   * The {@link InputView} in this layout with the ID {@code inputIdentityNumber}.
   */
  @NonNull
  public final InputView inputIdentityNumber;

  /**
   * The {@link InputView} in this layout with the ID {@code inputName}.
   */
  @NonNull
  public final InputView inputName;

  /**
   * The {@link InputView} in this layout with the ID {@code inputSurname}.
   */
  @NonNull
  public final InputView inputSurname;

  /**
   * The {@link LinearLayoutCompat} in this layout with the ID {@code layoutInsuranceInfo}.
   */
  @NonNull
  public final LinearLayoutCompat layoutInsuranceInfo;

  /**
   * The {@link MaterialButton} in this layout with the ID {@code returnBtn}.
   */
  @NonNull
  public final MaterialButton returnBtn;

  /**
   * The {@link MaterialTextView} in this layout with the ID {@code title}.
   */
  @NonNull
  public final MaterialTextView title;

  /**
   * The {@link AppCompatTextView} in this layout with the ID {@code warningMessage}.
   */
  @NonNull
  public final AppCompatTextView warningMessage;

  /**
   * Each argument has already passed a null check in bind, so none is null when stored.
   */
  private PzBasketMernisBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull InputView birthDateInput, @NonNull AppCompatImageView img,
      @NonNull MaterialTextView infoText, @NonNull InputView inputIdentityNumber,
      @NonNull InputView inputName, @NonNull InputView inputSurname,
      @NonNull LinearLayoutCompat layoutInsuranceInfo, @NonNull MaterialButton returnBtn,
      @NonNull MaterialTextView title, @NonNull AppCompatTextView warningMessage) {
    this.rootView = rootView;
    this.birthDateInput = birthDateInput;
    this.img = img;
    this.infoText = infoText;
    this.inputIdentityNumber = inputIdentityNumber;
    this.inputName = inputName;
    this.inputSurname = inputSurname;
    this.layoutInsuranceInfo = layoutInsuranceInfo;
    this.returnBtn = returnBtn;
    this.title = title;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   * @param inflater The LayoutInflater instance
   * @return The inflated layout
   */
  @NonNull
  public static PzBasketMernisBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   * @param inflater The LayoutInflater instance
   * @param parent The parent view
   * @param attachToParent Whether to attach the inflated layout to the parent
   * @return The inflated layout
   */
  @NonNull
  public static PzBasketMernisBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the sheet root rather than the parent. The
    // parent still supplies layout params.
    @NonNull
    View root = inflater.inflate(R.layout.pz_basket_mernis_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the layout to the view
   * @param rootView The root view of the layout
   * @return The bound layout
   */
  @NonNull
  public static PzBasketMernisBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Ten required lookups. The first absent ID, in the order below, is the one reported, so
    // reordering the checks changes which name the exception carries when several are missing.
    missingId: {
      id = R.id.birthDateInput;
      // The result is cast to InputView on assignment. A view of another class under this ID
      // throws ClassCastException rather than breaking out.
      InputView birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.inputIdentityNumber;
      InputView inputIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentityNumber == null) {
        break missingId;
      }

      id = R.id.inputName;
      InputView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputSurname;
      InputView inputSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputSurname == null) {
        break missingId;
      }

      // The search covers all descendants, not only direct children, so this container may sit at
      // any depth below the root.
      id = R.id.layoutInsuranceInfo;
      LinearLayoutCompat layoutInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      MaterialButton returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      AppCompatTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new PzBasketMernisBottomSheetBinding((LinearLayout) rootView, birthDateInput, img,
          infoText, inputIdentityNumber, inputName, inputSurname, layoutInsuranceInfo, returnBtn,
          title, warningMessage);
    }
    // The message carries the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
