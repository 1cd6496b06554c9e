package tr.com.seldefen.analytics.dataroid

import tr.com.seldefen.pazarama.network.request.Opportunity

/**
 * A tap on an opportunity card of the campaigns page ("firsatlar"): the select counterpart of
 * the view_promotion event the page sends when the card is seen.
 */
fun Opportunity.sendOpportunityClickEvent() {
    GoogleFirebaseTagManager.instance.logModelEvent(
        GTMModel(
            event = "select_promotion",
            promotionId = promotionId,
            promotionName = promotionName,
            creativeName = "firsatlar",
            creativeSlot = position.toString(),
            partnerType = "marketplace"
        )
    )
}
