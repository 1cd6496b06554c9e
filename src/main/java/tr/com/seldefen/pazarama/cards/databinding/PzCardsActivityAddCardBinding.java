/*
 * Wraps the add-card activity layout, whose root is itself a FragmentContainerView, so `getRoot`
 * and `container` both return that same root. Both inflate overloads end in `bind`, and `bind` is
 * the only caller of the private constructor.
 */
package tr.com.seldefen.pazarama.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.cards.R;

public final class PzCardsActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private PzCardsActivityAddCardBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCardsActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCardsActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, while the flag below
    // decides attachment. A true `attachToParent` needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_cards_activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCardsActivityAddCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here because the root is the container. A root of another type
    // fails with ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new PzCardsActivityAddCardBinding((FragmentContainerView) rootView, container);
  }
}
