package com.mirabex.parakod.facelift.homepage.model

/**
 * The two campaign groups of the home page: the family (İş Ailem) campaigns and the customer's
 * private campaigns. Each has its own pager and its own join event.
 */
enum class CampaignCategory {
    IS_AILEM,
    PRIVATE
}
