/*
 * Holds every argument of one market product list item call and replays it. When invoked with a
 * Composer and an int flag, it forwards all captured values plus those two to
 * ProductItemKt.composeMarketProductListItem and returns that call's result. The fields are final
 * and set once in the constructor, so every invocation passes the same captured values; only the
 * composer and flags vary per call.
 */
package tr.com.seldefen.pazarama.market.composables.product;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import tr.com.seldefen.pazarama.composables.ItemActions;
import tr.com.seldefen.pazarama.models.market.MarketProduct;

public final class ProductItemContent implements Function2 {
    public final Modifier modifier;
    public final MarketProduct product;
    public final double price;
    public final ItemActions actions;
    public final float elevation;
    public final Map labels;
    public final Map counts;
    public final boolean showPrice;
    public final boolean showRating;
    public final List items;
    public final boolean enabled;
    public final int index;
    public final int count;
    /**
     * Passed through unchanged as its own argument, separate from the flags int that invoke
     * receives on each call.
     */
    public final int changed;

    public ProductItemContent(Modifier modifier, MarketProduct product, double price, ItemActions actions, float elevation, Map labels, Map counts, boolean showPrice, boolean showRating, List items, boolean enabled, int index, int count, int changed) {
        this.modifier = modifier;
        this.product = product;
        this.price = price;
        this.actions = actions;
        this.elevation = elevation;
        this.labels = labels;
        this.counts = counts;
        this.showPrice = showPrice;
        this.showRating = showRating;
        this.items = items;
        this.enabled = enabled;
        this.index = index;
        this.count = count;
        this.changed = changed;
    }

    /**
     * The composer argument must be a Composer and flags a non-null Integer; otherwise the cast or
     * unboxing throws before the item function runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        return ProductItemKt.composeMarketProductListItem(this.modifier, this.product, this.price, this.actions, this.elevation, this.labels, this.counts, this.showPrice, this.showRating, this.items, this.enabled, this.index, this.count, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
