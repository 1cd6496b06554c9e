package tr.com.seldefen.pazarama.lottery.databinding;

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
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

/**
 * Holds a reference to every required view in pz_plus_card_list_bottom_sheet. Every field is
 * final and non-null once bind succeeds.
 */
public final class PzPlusCardListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnChooseCard;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final MaterialTextView tvHeader;

  private PzPlusCardListBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnChooseCard, @NonNull RecyclerView rvCardList,
      @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.btnChooseCard = btnChooseCard;
    this.rvCardList = rvCardList;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusCardListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusCardListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_card_list_bottom_sheet, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusCardListBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.btnChooseCard;
      MaterialButton btnChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCard == null) {
        break missingId;
      }

      id = R.id.rvCardList;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new PzPlusCardListBottomSheetBinding((LinearLayoutCompat) rootView, btnChooseCard,
          rvCardList, tvHeader);
    }
    // The message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
