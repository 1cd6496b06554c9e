/*
 * Resolves the credit-card layout's two views into a two-slot array and passes them to the base
 * constructor: the root LinearLayout in slot 0, and the PaymentCardView in slot 1 from the id
 * table. One dirty flag is what hasPendingBindings reports: all bits set at the start, reset to 1
 * by invalidateAll, and cleared by executeBindings.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.checkout.R;

public class PzPaymentLayoutPaymentItemCommonCreditCardViewBindingImpl extends PzPaymentLayoutPaymentItemCommonCreditCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 1);
    }

    public PzPaymentLayoutPaymentItemCommonCreditCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus cardLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PzPaymentLayoutPaymentItemCommonCreditCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tr.com.seldefen.pazarama.components.cardHiddenView.PaymentCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // initialize components
        this.rootDetailViewCreditCard.setTag(null); 
        // Stores this binding on the root view, after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; requestRebind schedules executeBindings.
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
        // No variable is kept, and any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
