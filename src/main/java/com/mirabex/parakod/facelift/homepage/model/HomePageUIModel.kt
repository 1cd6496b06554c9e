/*
 * Gathers the home page sections (dynamic items, movements, banners, spending limit, two campaign
 * slots and popular searches) into one value. Its equality and hash cover all seven properties, so
 * two models built from the same content compare equal. Lists default to empty and the section
 * models to null.
 */
package com.mirabex.parakod.facelift.homepage.model

import com.mirabex.parakod.facelift.creditcards.model.CreditCardsBannerItemUIModel
import com.mirabex.parakod.facelift.creditcards.model.DynamicItemUIModel

class HomePageUIModel(
    val dynamicItemUIModelList: List<DynamicItemUIModel> = listOf(),
    val movementsUIModel: MovementsUIModel? = null,
    val bannerList: List<CreditCardsBannerItemUIModel> = listOf(),
    val spendingLimitUIModel: SpendingLimitUIModel? = null,
    var isAilemCampaignUIModel: CampaignsUIModel? = null,
    var privateCampaignUIModel: CampaignsUIModel? = null,
    val popularSearchList: List<PopularSearchItemUIModel>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageUIModel) return false

        if (dynamicItemUIModelList != other.dynamicItemUIModelList) return false
        if (movementsUIModel != other.movementsUIModel) return false
        if (bannerList != other.bannerList) return false
        if (spendingLimitUIModel != other.spendingLimitUIModel) return false
        // The two campaign slots are var yet take part in equals and hashCode, so changing one
        // after the model is stored in a hashed collection changes its hash.
        if (isAilemCampaignUIModel != other.isAilemCampaignUIModel) return false
        if (privateCampaignUIModel != other.privateCampaignUIModel) return false
        if (popularSearchList != other.popularSearchList) return false

        return true
    }

    override fun hashCode(): Int {
        // With every default, the empty list hashes to 1, then each step multiplies by 31 and adds
        // the next hash (0 for null, 1 for an empty list): 1, 31, 962, 29822, 924482, 28658942,
        // 888427202.
        var result = dynamicItemUIModelList.hashCode()
        result = 31 * result + (movementsUIModel?.hashCode() ?: 0)
        result = 31 * result + bannerList.hashCode()
        result = 31 * result + (spendingLimitUIModel?.hashCode() ?: 0)
        result = 31 * result + (isAilemCampaignUIModel?.hashCode() ?: 0)
        result = 31 * result + (privateCampaignUIModel?.hashCode() ?: 0)
        result = 31 * result + (popularSearchList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomePageUIModel(dynamicItemUIModelList=$dynamicItemUIModelList, movementsUIModel=$movementsUIModel, bannerList=$bannerList, spendingLimitUIModel=$spendingLimitUIModel, isAilemCampaignUIModel=$isAilemCampaignUIModel, privateCampaignUIModel=$privateCampaignUIModel, popularSearchList=$popularSearchList)"
    }
}
