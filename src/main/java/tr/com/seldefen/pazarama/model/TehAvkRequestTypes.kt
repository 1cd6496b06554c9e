/*
 * Pairs each request kind with an integer code: MICRO_SITE is 0 and API is 1.
 */
package tr.com.seldefen.pazarama.model

enum class TehAvkRequestTypes(val type: Int) {
    MICRO_SITE(0), API(1)
}
