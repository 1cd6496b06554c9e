/*
 * Wraps the low price info layout, whose ConstraintLayout root holds two arrow images and a text
 * view. The parameterless inflate forwards with no parent and no attachment. The other inflate
 * inflates the layout detached, adds it to the parent only when asked, and passes the new root to
 * bind. bind finds the three children in a fixed order and either returns a binding holding all of
 * them or throws NullPointerException naming the first one that is absent.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzLayoutLowPriceInfoBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView downArrow;

	@NonNull
	public final AppCompatImageView downArrowSecond;

	@NonNull
	public final MaterialTextView lowPriceInfo;

	private PzLayoutLowPriceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView downArrow,
			@NonNull AppCompatImageView downArrowSecond, @NonNull MaterialTextView lowPriceInfo) {
		this.rootView = rootView;
		this.downArrow = downArrow;
		this.downArrowSecond = downArrowSecond;
		this.lowPriceInfo = lowPriceInfo;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PzLayoutLowPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PzLayoutLowPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating detached and adding afterwards means the parent is needed only when
		// attachToParent is true; passing true with a null parent throws NullPointerException at
		// addView.
		View root = inflater.inflate(R.layout.pz_layout_low_price_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PzLayoutLowPriceInfoBinding bind(@NonNull View rootView) {
		int id;
		// downArrow is looked up first, then downArrowSecond, then lowPriceInfo, and id is updated
		// before each one, so it holds the failing id when the block is left by a break.
		missingId: {
			id = R.id.downArrow;
			AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
			if (downArrow == null) {
				break missingId;
			}

			id = R.id.downArrowSecond;
			AppCompatImageView downArrowSecond = ViewBindings.findChildViewById(rootView, id);
			if (downArrowSecond == null) {
				break missingId;
			}

			id = R.id.lowPriceInfo;
			MaterialTextView lowPriceInfo = ViewBindings.findChildViewById(rootView, id);
			if (lowPriceInfo == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout only after all three children are found, so a
			// wrong root type surfaces as ClassCastException and not as the missing-view error.
			return new PzLayoutLowPriceInfoBinding((ConstraintLayout) rootView, downArrow, downArrowSecond,
					lowPriceInfo);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// Reached only through a break; the message appends the resource name of the view that
		// could not be found.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
