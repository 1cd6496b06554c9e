/*
 * Stores the inputs of one location effect and forwards them, with the Composer and flag passed to
 * invoke, to CreateLocationEffectKt.invokeCreateLocationEffect. The inputs are the permission and
 * enabled flags, the address detail parameters, a tracking switch, a location callback, a fused
 * location client and a result callback. Nothing is evaluated here; the boolean flags stay exactly
 * as captured at construction, since every field is final.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects;

import androidx.compose.runtime.Composer;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams;

public final class CreateLocationEffectContent implements Function2 {
    public final boolean hasPermission;
    public final boolean isEnabled;
    public final AddressDetailParams params;
    public final boolean trackLocation;
    public final Function1 onLocation;
    public final FusedLocationProviderClient locationClient;
    public final Function2 onResult;
    public final int changed;

    public CreateLocationEffectContent(boolean hasPermission, boolean isEnabled, AddressDetailParams params, boolean trackLocation, Function1 onLocation, FusedLocationProviderClient locationClient, Function2 onResult, int changed) {
        this.hasPermission = hasPermission;
        this.isEnabled = isEnabled;
        this.params = params;
        this.trackLocation = trackLocation;
        this.onLocation = onLocation;
        this.locationClient = locationClient;
        this.onResult = onResult;
        this.changed = changed;
    }

    /**
     * Casting composer to Composer and unboxing flags happen first, so a wrong type or a null
     * flags throws before the effect is reached.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        return CreateLocationEffectKt.invokeCreateLocationEffect(this.hasPermission, this.isEnabled, this.params, this.trackLocation, this.onLocation, this.locationClient, this.onResult, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
