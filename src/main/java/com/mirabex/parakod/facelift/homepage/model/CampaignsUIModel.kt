package com.mirabex.parakod.facelift.homepage.model

/** The campaigns of one home page pager. */
class CampaignsUIModel(
    val items: List<CampaignItemUIModel>
)
