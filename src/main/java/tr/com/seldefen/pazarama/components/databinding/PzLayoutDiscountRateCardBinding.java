/*
 * Wraps the discount rate card layout, whose root is a CardView that also serves as the
 * discountRateCard reference, together with the discountRate text view inside it. Both inflate
 * overloads inflate the layout detached, add it to the parent only on request, and then pass the
 * new root to bind. bind looks up the text view and, if it is missing, throws NullPointerException
 * naming the missing id's resource.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzLayoutDiscountRateCardBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final MaterialTextView discountRate;

	@NonNull
	public final CardView discountRateCard;

	private PzLayoutDiscountRateCardBinding(@NonNull CardView rootView, @NonNull MaterialTextView discountRate,
			@NonNull CardView discountRateCard) {
		this.rootView = rootView;
		this.discountRate = discountRate;
		this.discountRateCard = discountRateCard;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static PzLayoutDiscountRateCardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PzLayoutDiscountRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates without attaching and adds the view afterwards, so a null parent works unless
		// attachToParent is true, in which case addView on null throws NullPointerException.
		View root = inflater.inflate(R.layout.pz_layout_discount_rate_card, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PzLayoutDiscountRateCardBinding bind(@NonNull View rootView) {
		int id;
		// Leaving the labeled block by break skips the return and falls through to the error, with
		// id still holding the lookup that failed.
		missingId: {
			id = R.id.discountRate;
			MaterialTextView discountRate = ViewBindings.findChildViewById(rootView, id);
			if (discountRate == null) {
				break missingId;
			}

			// The root itself is the card, so this cast and the one below throw ClassCastException
			// if the view passed in is not a CardView.
			CardView discountRateCard = (CardView) rootView;

			return new PzLayoutDiscountRateCardBinding((CardView) rootView, discountRate, discountRateCard);
		}
		// getResourceName turns the numeric id into its resource name so that the exception
		// message names the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
