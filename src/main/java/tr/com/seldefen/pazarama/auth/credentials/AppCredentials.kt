/*
 * Supplies three credential strings chosen by the endpoint type and app type held in
 * PazaramaContainer. Each getter recomputes on every read, picks a Base64 literal through nested
 * when branches and decodes it. A change to the container values therefore changes the next
 * result. Callers should read these values only after the container has been configured.
 */
package tr.com.seldefen.pazarama.auth.credentials

import tr.com.seldefen.pazarama.container.PazaramaApiEndpointType
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.extensions.decodeBase64

internal object AppCredentials {
    val clientId: String
        get() = when (PazaramaContainer.apiEndpointType) {
            // TEST selects one pair of literals, and any other endpoint type takes the else
            // branch.
            PazaramaApiEndpointType.TEST -> when (PazaramaContainer.appType) {
                // Only PAZARAMA is matched by name, so every other app type gets the else literal.
                PazaramaAppType.PAZARAMA -> "cGF6YXJhbWEuc3RhZ2luZy5tb2JpbGVjbGllbnQuYXV0aG9yaXphdGlvbl9jb2Rl"
                else -> "bWF4aW11bW1vYmlsZS5zdGFnaW5nLm1vYmlsZWNsaWVudC5hdXRob3JpemF0aW9uX2NvZGU="
            }
            else -> when (PazaramaContainer.appType) {
                PazaramaAppType.PAZARAMA -> "cGF6YXJhbWEucHJvZHVjdGlvbi5tb2JpbGVjbGllbnQuYXV0aG9yaXphdGlvbl9jb2Rl"
                else -> "bWF4aW11bW1vYmlsZS5wcm9kdWN0aW9uLm1vYmlsZWNsaWVudC5hdXRob3JpemF0aW9uX2NvZGU="
            }
        }.decodeBase64()

    val basicClientId: String
        get() = when (PazaramaContainer.apiEndpointType) {
            PazaramaApiEndpointType.TEST -> when (PazaramaContainer.appType) {
                PazaramaAppType.PAZARAMA -> "cGF6YXJhbWEuc3RhZ2luZy5tb2JpbGVjbGllbnQuY2xpZW50X2NyZWRlbnRpYWxz"
                else -> "bWF4aW11bW1vYmlsZS5zdGFnaW5nLm1vYmlsZWNsaWVudC5jbGllbnRfY3JlZGVudGlhbHM="
            }
            // With no else branch, this when compiles only while TEST, UAT and PROD cover every
            // endpoint type, so a new type needs a branch here. UAT shares the PROD literals.
            PazaramaApiEndpointType.UAT, PazaramaApiEndpointType.PROD -> when (PazaramaContainer.appType) {
                PazaramaAppType.PAZARAMA -> "cGF6YXJhbWEucHJvZHVjdGlvbi5tb2JpbGVjbGllbnQuY2xpZW50X2NyZWRlbnRpYWxz"
                else -> "bWF4aW11bW1vYmlsZS5wcm9kdWN0aW9uLm1vYmlsZWNsaWVudC5jbGllbnRfY3JlZGVudGlhbHM="
            }
        }.decodeBase64()

    /**
     * Uses the same selection shape as clientId, setting TEST against all other endpoint types.
     */
    val basicClientSecret: String
        get() = when (PazaramaContainer.apiEndpointType) {
            PazaramaApiEndpointType.TEST -> when (PazaramaContainer.appType) {
                PazaramaAppType.PAZARAMA -> "NDZhZDcwNTYtOGQ3OC00YTAzLTljNDItZWYyYWRmYmViZjJj"
                else -> "YjZiNDAzMWEtOTgyNi00MjIwLWIyMmEtNTJjNmY4MjJhN2Nj"
            }
            else -> when (PazaramaContainer.appType) {
                PazaramaAppType.PAZARAMA -> "MTExY2U4ZGYtMTYzZS00ZGRlLTkyNTItMjAwYTYyMzYxNmIx"
                else -> "N2Y2Mzk0MTYtY2I2ZC00ZTZjLTgxNGItOWZjZWZiOTA3NTZk"
            }
        }.decodeBase64()
}
