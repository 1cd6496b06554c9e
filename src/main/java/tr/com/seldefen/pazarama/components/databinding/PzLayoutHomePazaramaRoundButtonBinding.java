/*
 * Binds a round button layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the root of this binding. inflate checks that parent is non-null, lets the
 * inflater attach the layout's views to it, and then runs bind on the parent. bind finds the card,
 * image and text views in that order and throws NullPointerException naming the first one it
 * cannot find.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.VectorImageView;

public final class PzLayoutHomePazaramaRoundButtonBinding implements ViewBinding {
	/**
	 * Typed as a plain View because it holds whatever parent was passed to inflate, not a view of
	 * this layout.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final MaterialCardView cardView;

	@NonNull
	public final VectorImageView imageView;

	@NonNull
	public final MaterialTextView textView;

	private PzLayoutHomePazaramaRoundButtonBinding(@NonNull View rootView,
			@NonNull MaterialCardView cardView, @NonNull VectorImageView imageView,
			@NonNull MaterialTextView textView) {
		this.rootView = rootView;
		this.cardView = cardView;
		this.imageView = imageView;
		this.textView = textView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static PzLayoutHomePazaramaRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// The annotation does not stop Java callers from passing null, so the check throws
		// NullPointerException with the message "parent" before any inflation starts.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// With a non-null parent and no attach flag, the inflater adds the inflated views to the
		// parent, which is why bind is run on the parent and not on a returned view.
		inflater.inflate(R.layout.pz_layout_home_pazarama_round_button, parent);
		return bind(parent);
	}

	@NonNull
	public static PzLayoutHomePazaramaRoundButtonBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// Each lookup sets id first, so after a break id names the first missing view:
			// card_view, then imageView, then textView.
			id = R.id.card_view;
			MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
			if (cardView == null) {
				break missingId;
			}

			id = R.id.imageView;
			VectorImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.textView;
			MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// No cast is needed because the root is kept as a plain View.
			return new PzLayoutHomePazaramaRoundButtonBinding(rootView, cardView, imageView, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
