package io.codevo.isbank.sealmfa

import java.security.Provider
import java.security.Security

/**
 * Picks the first installed provider whose service for the algorithm accepts the given key (a key
 * held by the Android key store is only usable through the key store's provider).
 */
object ProviderResolver {

    fun resolve(spec: AlgorithmSpec, candidate: Any): Provider =
        Security.getProviders().first { provider ->
            runCatching {
                provider.getService(spec.getAlgorithmName(), spec.name)?.supportsParameter(candidate) == true
            }.getOrDefault(false)
        }
}
