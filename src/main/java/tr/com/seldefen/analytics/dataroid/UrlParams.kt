/*
 * Collects campaign tracking parameters from a link Uri into one value. The Uri constructor reads
 * each parameter by name and gets null for absent ones. It also rebuilds the whole query into
 * allLinkp. hasAnyParam then tells whether any tracking field holds non-blank text.
 */
package tr.com.seldefen.analytics.dataroid

import android.net.Uri

import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank

data class UrlParams(
    private val utmSource: String?,
    private val utmMedium: String?,
    private val utmCampaign: String?,
    private val utmContent: String?,
    private val utmTerm: String?,
    private val aclId: String?,
    private val campaignId: String?,
    private val sourcePlatform: String?,
    private val creativeFormat: String?,
    private val marketingTactic: String?,
    private val allLinkp: String?,
) {
    /**
     * Arguments follow the primary constructor's order. For "?utm_source=a&x=b&x=c", allLinkp is
     * "utm_source=a&x=b", because names are unique and getQueryParameter returns the first decoded
     * value. With no query, allLinkp is an empty string.
     */
    constructor(uri: Uri) : this(
        uri.getQueryParameter("utm_source"),
        uri.getQueryParameter("utm_medium"),
        uri.getQueryParameter("utm_campaign"),
        uri.getQueryParameter("utm_content"),
        uri.getQueryParameter("utm_term"),
        uri.getQueryParameter("aclid"),
        uri.getQueryParameter("campaign_id"),
        uri.getQueryParameter("source_platform"),
        uri.getQueryParameter("creative_format"),
        uri.getQueryParameter("marketing_tactic"),
        uri.queryParameterNames.joinToString("&") { "$it=${uri.getQueryParameter(it)}" }
    )

    // True when any of the tracking parameters (all but allLinkp) is set
    private val hasAnyParam: Boolean = utmSource.isNotNullOrBlank() ||
        utmMedium.isNotNullOrBlank() ||
        utmCampaign.isNotNullOrBlank() ||
        utmContent.isNotNullOrBlank() ||
        utmTerm.isNotNullOrBlank() ||
        aclId.isNotNullOrBlank() ||
        campaignId.isNotNullOrBlank() ||
        sourcePlatform.isNotNullOrBlank() ||
        creativeFormat.isNotNullOrBlank() ||
        marketingTactic.isNotNullOrBlank()
}
