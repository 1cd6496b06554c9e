/*
 * Serves as a one-argument block that receives a LazyGridScope and passes it to
 * FavoriteProductsRowKt.addProductItems. Along with the scope it passes the captured product list,
 * density, price and favorite maps, item actions and expanded state.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.favorite.favoriteProductsRow;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import tr.com.seldefen.pazarama.composables.ItemActions;

public final class FavoriteProductsRowContent implements Function1 {
    public final List products;
    public final Density density;
    public final Map prices;
    public final ItemActions actions;
    public final Map favorites;
    /**
     * Held by reference, so addProductItems sees whatever value this state holds when invoke runs,
     * not when this object was built.
     */
    public final MutableState expanded;

    public FavoriteProductsRowContent(List products, Density density, Map prices, ItemActions actions, Map favorites, MutableState expanded) {
        this.products = products;
        this.density = density;
        this.prices = prices;
        this.actions = actions;
        this.favorites = favorites;
        this.expanded = expanded;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        return FavoriteProductsRowKt.addProductItems(this.products, this.density, this.prices, this.actions, this.favorites, this.expanded, (LazyGridScope) scope);
    }
}
