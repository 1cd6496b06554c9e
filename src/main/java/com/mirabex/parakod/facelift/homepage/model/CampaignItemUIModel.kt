package com.mirabex.parakod.facelift.homepage.model

import com.mirabex.parakod.views.campaings.model.CampaignObj
import java.util.UUID

/**
 * One campaign page of the home page pagers. `uuid` is the tag of its page view, so a join result
 * can rebind that page alone. `joinStatus` changes once the customer joins.
 */
class CampaignItemUIModel(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val endDate: String?,
    val category: CampaignCategory,
    var joinStatus: CampaignJoinStatus,
    val campaign: CampaignObj? = null,
    val uuid: String = UUID.randomUUID().toString()
)
