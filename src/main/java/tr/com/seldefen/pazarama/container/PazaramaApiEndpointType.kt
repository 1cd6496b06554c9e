/*
 * Lists the backend environments that PazaramaContainer uses to choose each host.
 */
package tr.com.seldefen.pazarama.container

enum class PazaramaApiEndpointType {
    TEST,
    UAT,
    PROD
}
