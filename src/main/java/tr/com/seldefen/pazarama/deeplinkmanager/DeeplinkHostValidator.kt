/*
 * Matches a URI's lowercased scheme or host against an allowed list; a null scheme or host returns
 * false.
 */
package tr.com.seldefen.pazarama.deeplinkmanager

import android.net.Uri

internal fun checkHost(url: Uri, allowedHosts: List<String>) : Boolean {
    val scheme = url.scheme?.lowercase() ?: return false
    val host = url.host?.lowercase() ?: return false

    if (allowedHosts.contains(scheme)) return true

    return allowedHosts.any { allowedHost -> host == allowedHost || host.endsWith(".$allowedHost") }
}
