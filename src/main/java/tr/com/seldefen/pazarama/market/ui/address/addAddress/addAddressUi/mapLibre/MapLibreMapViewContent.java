/*
 * Captures the arguments of one MapLibre map view call and replays them through
 * MapLibreMapViewKt.invokeMapLibreMapView whenever it is invoked with a Composer and an int flag.
 * Those arguments are the map mode, the center latitude and longitude, the zoom, a content slot, a
 * click callback, an optional selected index, and the marker and route lists. The captured values
 * are final, so repeated invocations repeat the call with identical inputs; only the composer and
 * flags come from the caller.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.MapMode;

public final class MapLibreMapViewContent implements Function2 {
    public final Modifier modifier;
    public final MapMode mode;
    public final double latitude;
    public final double longitude;
    public final int zoom;
    public final Function2 content;
    public final Function1 onMapClick;
    /**
     * Boxed so it can be null; it is passed on as-is with no check here.
     */
    public final Integer selectedIndex;
    public final List markers;
    public final List routes;
    public final int changed;
    /**
     * Forwarded right after changed, in that order, ahead of the composer and the per-call flags.
     */
    public final int defaultFlags;

    public MapLibreMapViewContent(Modifier modifier, MapMode mapMode, double latitude, double longitude, int zoom, Function2 content, Function1 onMapClick, Integer selectedIndex, List markers, List routes, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.mode = mapMode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.content = content;
        this.onMapClick = onMapClick;
        this.selectedIndex = selectedIndex;
        this.markers = markers;
        this.routes = routes;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * flags must be a non-null Integer and composer a Composer, or the cast fails before the map
     * function is reached.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        return MapLibreMapViewKt.invokeMapLibreMapView(this.modifier, this.mode, this.latitude, this.longitude, this.zoom, this.content, this.onMapClick, this.selectedIndex, this.markers, this.routes, this.changed, this.defaultFlags, (Composer) composer, ((Integer) flags).intValue());
    }
}
