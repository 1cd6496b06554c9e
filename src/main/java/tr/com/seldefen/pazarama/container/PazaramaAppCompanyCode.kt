/*
 * Company code values; PazaramaAppType.companyCode picks one of them from the login state.
 */
package tr.com.seldefen.pazarama.container

enum class PazaramaAppCompanyCode(val value: String) {
    ISBANKUSER_OR_ISBANKGUEST("2"),
    DEFAULT("1")
}
