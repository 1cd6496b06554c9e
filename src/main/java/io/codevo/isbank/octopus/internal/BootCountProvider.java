package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.provider.Settings;

/**
 * The global boot_count setting exists from API 24, hence the lower SDK bound.
 */
@KeepForReflection
@ModuleAnnotations.ApiLevelRange(minApiLevel = 24)
public class BootCountProvider implements SecurityProvider {

    private final Context context;

    public BootCountProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(final SecurityProvider.Callback2 callback) {
        try {
            int bootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count");
            callback.onSuccess(new ValueHolder<>(bootCount));
        } catch (Throwable throwable) {
            // Any failure, including a missing setting, reaches the callback as onError and is
            // never thrown to the caller.
            callback.onError(new Exception((String) ClientKeys.ERROR_MESSAGE.decrypt()));
        }
    }

    @Override
    public String getId2() {
        return (String) ClientKeys.PROVIDER_ID.decrypt();
    }
}
