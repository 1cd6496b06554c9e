/*
 * Log levels; PazaramaContainer.debug is true only for FULL.
 */
package tr.com.seldefen.pazarama.container

enum class PazaramaLogLevel {
    FULL,
    NONE
}
