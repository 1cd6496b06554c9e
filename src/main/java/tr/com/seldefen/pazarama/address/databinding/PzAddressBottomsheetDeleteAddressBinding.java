/*
 * Gives typed access to the views of the delete-address bottom sheet: a card, two buttons and four
 * text views under a LinearLayoutCompat root. inflate creates the layout and passes its root to
 * bind. bind resolves each child by ID in declaration order, then either returns a filled binding
 * or throws a NullPointerException naming the first absent ID. getRoot returns the same root view
 * that was bound.
 */
package tr.com.seldefen.pazarama.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.address.R;

/**
 * Built only through bind; each public field refers to a view found under rootView during that
 * call.
 */
public final class PzAddressBottomsheetDeleteAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView cvAddress;

    @NonNull
    public final MaterialButton deleteAddress;

    @NonNull
    public final MaterialButton deleteAddressCancel;

    @NonNull
    public final MaterialTextView tvAddrDesc;

    @NonNull
    public final MaterialTextView tvAddrHeader;

    @NonNull
    public final MaterialTextView tvNameTitle;

    @NonNull
    public final MaterialTextView tvPhoneNumber;

    private PzAddressBottomsheetDeleteAddressBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView cvAddress, @NonNull MaterialButton deleteAddress,
            @NonNull MaterialButton deleteAddressCancel, @NonNull MaterialTextView tvAddrDesc,
            @NonNull MaterialTextView tvAddrHeader, @NonNull MaterialTextView tvNameTitle,
            @NonNull MaterialTextView tvPhoneNumber) {
        this.rootView = rootView;
        this.cvAddress = cvAddress;
        this.deleteAddress = deleteAddress;
        this.deleteAddressCancel = deleteAddressCancel;
        this.tvAddrDesc = tvAddrDesc;
        this.tvAddrHeader = tvAddrHeader;
        this.tvNameTitle = tvNameTitle;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PzAddressBottomsheetDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzAddressBottomsheetDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs;
        // attaching here would return the parent instead. When attachToParent is true, a non-null
        // parent is required because addView is called on it directly.
        View root = inflater.inflate(R.layout.pz_address_bottomsheet_delete_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzAddressBottomsheetDeleteAddressBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that the exception path knows which ID failed.
        int id;
        // Any null lookup breaks out to the error path below; reaching the return means all seven
        // views were found.
        missingId: {
            id = R.id.cvAddress;
            MaterialCardView cvAddress = ViewBindings.findChildViewById(rootView, id);
            if (cvAddress == null) {
                break missingId;
            }

            id = R.id.deleteAddress;
            MaterialButton deleteAddress = ViewBindings.findChildViewById(rootView, id);
            if (deleteAddress == null) {
                break missingId;
            }

            id = R.id.deleteAddressCancel;
            MaterialButton deleteAddressCancel = ViewBindings.findChildViewById(rootView, id);
            if (deleteAddressCancel == null) {
                break missingId;
            }

            id = R.id.tvAddrDesc;
            MaterialTextView tvAddrDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAddrDesc == null) {
                break missingId;
            }

            id = R.id.tvAddrHeader;
            MaterialTextView tvAddrHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvAddrHeader == null) {
                break missingId;
            }

            id = R.id.tvNameTitle;
            MaterialTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayoutCompat, and the lookups above do not check
            // this, so another root type fails at this cast.
            return new PzAddressBottomsheetDeleteAddressBinding((LinearLayoutCompat) rootView,
                    cvAddress, deleteAddress, deleteAddressCancel, tvAddrDesc, tvAddrHeader,
                    tvNameTitle, tvPhoneNumber);
        }
        // For example, if tvNameTitle is absent, id still holds R.id.tvNameTitle and the message
        // ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
