/*
 * Concrete data binding for the no-GSM delivery dialog: it maps the layout's views into an array
 * by id, passes them to the base fields and tracks pending work in a single dirty-flag bit. The
 * layout declares no variables or observables, so setVariable stores nothing, onFieldChange
 * reports no change and executeBindings only clears the flags. Dirty flags are read and written
 * under the instance lock.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.basket.R;

public class PzBasketDigitalDeliveryNoGsmDialogBindingImpl extends PzBasketDigitalDeliveryNoGsmDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.alertImageView, 2);
        sViewsWithIds.put(R.id.digital_delivery_dialog_nav_personal_info, 3);
        sViewsWithIds.put(R.id.pzBackButton, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PzBasketDigitalDeliveryNoGsmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a five-slot array, covering the root
        // plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PzBasketDigitalDeliveryNoGsmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor expects: 2 the image, 3 and 4 the
        // buttons, 1 the plain view.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag, read while mapping, is cleared; setRootTag then stores this
        // binding on the root so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, since there are no variables needing bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super call and before the constructor body, so invalidateAll
     * then replaces this all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
