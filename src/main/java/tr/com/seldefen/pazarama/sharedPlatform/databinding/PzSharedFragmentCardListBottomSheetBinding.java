/*
 * Gives typed access to a bottom sheet that lists cards. It holds a header, a RecyclerView for the
 * cards, an add-new-card text, a security text with an icon, an indicator image and two buttons
 * inside their container layouts. The inflate overloads build the tree and pass its root to bind.
 * bind searches for ten child ids in sequence and throws NullPointerException naming the first one
 * that is absent. When all ten are found, it builds the holder with the root cast to
 * ConstraintLayout, so every child field is non-null.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedFragmentCardListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnChooseCard;

  /**
   * The field is named icBottomInfo, but bind searches for the id R.id.ic_bottom_info, so renaming
   * that id in the layout also means changing the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView icBottomInfo;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * LinearLayoutCompat, unlike llButtons, which is a plain LinearLayout. Each declared type must
   * match the class used in the layout, since the generic lookup result is cast on assignment and
   * a mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCont;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final MaterialTextView securityInfoText;

  @NonNull
  public final MaterialTextView tvAddNewCard;

  @NonNull
  public final MaterialTextView tvHeader;

  private PzSharedFragmentCardListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnChooseCard,
      @NonNull AppCompatImageView icBottomInfo, @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull LinearLayout llButtons, @NonNull LinearLayoutCompat llCont,
      @NonNull RecyclerView rvCardList, @NonNull MaterialTextView securityInfoText,
      @NonNull MaterialTextView tvAddNewCard, @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChooseCard = btnChooseCard;
    this.icBottomInfo = icBottomInfo;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.llButtons = llButtons;
    this.llCont = llCont;
    this.rvCardList = rvCardList;
    this.securityInfoText = securityInfoText;
    this.tvAddNewCard = tvAddNewCard;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedFragmentCardListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedFragmentCardListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, with attaching done below. When attachToParent
    // is true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.pz_shared_fragment_card_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedFragmentCardListBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChooseCard;
      MaterialButton btnChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCard == null) {
        break missingId;
      }

      // This is the only lookup here whose id is in snake case; the holder exposes it as
      // icBottomInfo.
      id = R.id.ic_bottom_info;
      AppCompatImageView icBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (icBottomInfo == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llCont;
      LinearLayoutCompat llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.rvCardList;
      // The RecyclerView is only located here; setting its adapter or layout manager is left to
      // the code that uses this holder.
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.securityInfoText;
      MaterialTextView securityInfoText = ViewBindings.findChildViewById(rootView, id);
      if (securityInfoText == null) {
        break missingId;
      }

      id = R.id.tvAddNewCard;
      MaterialTextView tvAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCard == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PzSharedFragmentCardListBottomSheetBinding((ConstraintLayout) rootView, btnCancel,
          btnChooseCard, icBottomInfo, ivBottomSheetIndicator, llButtons, llCont, rvCardList,
          securityInfoText, tvAddNewCard, tvHeader);
    }
    // Example: if every view except tvHeader is present, the first nine lookups succeed and the
    // tenth leaves id at R.id.tvHeader. The message then names that resource, and no holder is
    // created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
