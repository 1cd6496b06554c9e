/*
 * Lists the categories a service failure can be sorted into.
 */
package tr.com.seldefen.pazarama.network

enum class BaseServiceError {
    UNKNOWN,
    MISSING_PARAMETER,
    CORRUPTED_DATA,
    CONNECTION,
    TIMEOUT,
    UNAUTHORIZED
}
