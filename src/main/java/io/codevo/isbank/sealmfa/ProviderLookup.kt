/*
 * Finds a JCA security Provider and caches it process-wide in an AtomicReference. findProvider
 * returns the cached provider when one is set. Otherwise it scans the installed providers for the
 * first one offering both service types for the suite through implementation classes whose names
 * contain the fallback name, and caches that provider. cacheProvider fills the cache ahead of time
 * with the preferred provider, or with the fallback one if the preferred provider is absent.
 * Lookup failures are logged and turn into null.
 */
package io.codevo.isbank.sealmfa

import java.security.Provider
import java.security.Security
import java.util.concurrent.atomic.AtomicReference

object ProviderLookup {
    private val cachedProvider = AtomicReference<Provider?>()

    fun findProvider(suiteName: String): Provider? {
        return try {
            val cached = cachedProvider.get()
            SealLog.log("\$CP0\$ $suiteName - ${cached?.javaClass?.name}")
            // Pick the first installed provider offering both services through the expected implementation
            cached ?: Security.getProviders().firstOrNull { candidate ->
                SealLog.log("\$CP2\$ ${candidate.javaClass.name}")
                val primaryService = candidate.getService(ProviderConstants.primaryServiceType.decode(), suiteName)
                val secondaryService = candidate.getService(ProviderConstants.secondaryServiceType.decode(), suiteName)
                if (primaryService == null || secondaryService == null) false else {
                    // Both class-name checks are case-insensitive substring matches.
                    if (!primaryService.className.contains(ProviderConstants.fallbackProviderName.decode(), true)) false else {
                        if (!secondaryService.className.contains(ProviderConstants.fallbackProviderName.decode(), true)) false else {
                            cachedProvider.set(candidate)
                            true
                        }
                    }
                }
            } ?: error("P")
        } catch (e: Throwable) {
            // When no provider matches, error("P") throws and is caught here as well. Callers
            // therefore see null both when nothing matches and when the lookup throws.
            SealLog.logError("\$CP1\$", e)
            null
        }
    }

    /**
     * This overwrites any provider already cached, including one found by findProvider.
     */
    fun cacheProvider() {
        runCatching {
            checkNotNull(
                Security.getProvider(
                    StringDecoder.decode(
                        ProviderConstants.preferredProviderName.encoded,
                        ProviderConstants.preferredProviderName.key
                    ) as String
                )
            )
        }.recoverCatching {
            // This runs only when the preferred lookup threw, which includes checkNotNull failing
            // because that provider is not installed.
            Security.getProvider(
                StringDecoder.decode(
                    ProviderConstants.fallbackProviderName.encoded,
                    ProviderConstants.fallbackProviderName.key
                ) as String
            )
        }.onSuccess {
            // If the fallback lookup returned null, the cache is left empty and findProvider scans
            // as usual.
            cachedProvider.set(it)
        }
    }
}
