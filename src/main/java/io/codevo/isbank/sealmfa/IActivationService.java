package io.codevo.isbank.sealmfa;

import androidx.annotation.NonNull;

import io.codevo.isbank.sealmfa.pin.PinPrompter;
import io.codevo.isbank.sealmfa.request.ActivationParams;
import io.codevo.isbank.sealmfa.request.SanityCheckParams;
import io.codevo.isbank.sealmfa.result.ActivationResult;
import io.codevo.isbank.sealmfa.result.SanityCheckResult;

/**
 * Service that activates a device.
 */
@MarkerAnnotation
public interface IActivationService {

    /**
     * Activates a device.
     *
     * @param activationParams Activation parameters
     * @param pinPrompter Interface for PIN code retrieval from user
     * @param listener {@link SealListener} implementation
     */
    Cancellable activate(@NonNull final ActivationParams activationParams, @NonNull final PinPrompter pinPrompter, final SealListener<ActivationResult> listener);

    /**
     * Runs the check with a default-constructed SanityCheckParams. Implementations only need to
     * provide the two-argument method, and overriding this one changes what every single-argument
     * call sends.
     */
    default Cancellable sanityCheck(final SealListener<SanityCheckResult> listener) {
        return sanityCheck(new SanityCheckParams(), listener);
    }

    /**
     * Performs a sanity check.
     *
     * @param feature The {@link SanityCheckParams} object.
     * @param listener {@link SealListener} implementation.
     */
    Cancellable sanityCheck(@NonNull final SanityCheckParams feature, final SealListener<SanityCheckResult> listener);

}
