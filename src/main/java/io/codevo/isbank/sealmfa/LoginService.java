package io.codevo.isbank.sealmfa;

import androidx.annotation.NonNull;

import io.codevo.isbank.sealmfa.pin.PinPrompter;
import io.codevo.isbank.sealmfa.request.LoginParams;
import io.codevo.isbank.sealmfa.result.LoginResult;

/**
 * Service that logs the default device owner in with its Seal PIN.
 */
@PublicApi
public interface LoginService {

    /**
     * Logs in.
     *
     * @param loginParams login parameters
     * @param pinPrompter interface for PIN code retrieval from user
     * @param listener {@link SealListener} implementation
     * @return cancellable task
     */
    Cancellable login(@NonNull final LoginParams loginParams, @NonNull final PinPrompter pinPrompter, final SealListener<LoginResult> listener);
}
