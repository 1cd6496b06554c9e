package io.codevo.isbank.sealmfa;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface used to handle push messages.
 */
@MarkerAnnotation
public interface IPushService {

    /**
     * Updates device push token.
     *
     * @param token {@link String} token value.
     * @param tokenSource {@link DeviceTokenSource} of token.
     */
    void updatePushToken(@NotNull final String token, @NotNull final DeviceTokenSource tokenSource);

    /**
     * Parses and provides data presented inside push when push message is received.
     *
     * @param data Data presented inside push.
     * @return Parsed data if parse is successful.
     */
    @Nullable
    PushData handlePushData(@NotNull final Map<String, String> data);

    /**
     * Handles custom logs and error messages.
     *
     * @param value Message.
     */
    void onLogEvent(@NotNull final String value);
}
