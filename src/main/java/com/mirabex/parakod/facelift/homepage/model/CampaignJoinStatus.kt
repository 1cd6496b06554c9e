package com.mirabex.parakod.facelift.homepage.model

/**
 * Where a home page campaign stands for the customer: it can be joined, a category must be chosen
 * first (gamification campaigns), or it is already joined.
 */
sealed class CampaignJoinStatus {
    class CampaignJoinUIModel : CampaignJoinStatus()
    class CampaignJoinCategoryChooseUIModel : CampaignJoinStatus()
    class CampaignJoinedUIModel : CampaignJoinStatus()
}
