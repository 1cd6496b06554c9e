/*
 * Carries the data for a success screen: a required ProductEnum plus display strings that each
 * default to empty, so callers pass only the ones they have.
 */
package com.mirabex.hub.anadolusigorta.ui.successPage.model

import com.mirabex.hub.anadolusigorta.base.BaseModel
import com.mirabex.hub.anadolusigorta.enums.ProductEnum

data class SuccessPageModel (
    val productEnum: ProductEnum,
    val title: String = "",
    val payStr: String = "",
    val message: String = "",
    val cardDescriptionNo: String = "",
    val cardTypeImageGeneral: String = "",
    val policyNumber: String = ""
): BaseModel()
