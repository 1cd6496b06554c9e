/*
 * Captures the arguments of the return product selection content and replays them each time it is
 * invoked with a Composer and an int flag. Those arguments are the refund products response, the
 * selected products list, an enabled flag, a bottom sheet state, and callbacks for selection,
 * quantity change, submit, dismiss and back. The call goes through
 * MarketOrderReturnProductSelectionScreenKt.invokeMarketOrderReturnProductSelectionContent. All
 * fields are final, so the same references reach every call.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundProductsResponse;
import tr.com.seldefen.pazarama.util.PzBottomSheetState;

public final class MarketOrderReturnContent implements Function2 {
    public final MarketOrderRefundProductsResponse response;
    /**
     * Stored by reference; if this list is changed after construction, the next invoke passes the
     * changed contents.
     */
    public final List selectedProducts;
    public final boolean enabled;
    public final PzBottomSheetState sheetState;
    public final Function3 onProductSelected;
    public final Function1 onQuantityChange;
    public final Function2 onSubmit;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final int changed;

    public MarketOrderReturnContent(MarketOrderRefundProductsResponse response, List selectedProducts, boolean enabled, PzBottomSheetState sheetState, Function3 onProductSelected, Function1 onQuantityChange, Function2 onSubmit, Function0 onDismiss, Function0 onBack, int changed) {
        this.response = response;
        this.selectedProducts = selectedProducts;
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.onProductSelected = onProductSelected;
        this.onQuantityChange = onQuantityChange;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.changed = changed;
    }

    /**
     * A composer that is not a Composer, or a null or non-Integer flags, throws at the cast before
     * the screen function runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        return MarketOrderReturnProductSelectionScreenKt.invokeMarketOrderReturnProductSelectionContent(this.response, this.selectedProducts, this.enabled, this.sheetState, this.onProductSelected, this.onQuantityChange, this.onSubmit, this.onDismiss, this.onBack, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
