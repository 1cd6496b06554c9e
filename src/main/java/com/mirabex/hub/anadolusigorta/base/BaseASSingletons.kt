package com.mirabex.hub.anadolusigorta.base

import com.mirabex.hub.anadolusigorta.ui.main.model.PoliciesModel

/**
 * State shared by the insurance screens: the tab of the insurance home to show, and the policy a
 * detail screen was opened for from outside the policy list.
 */
object BaseASSingletons {
    var currentTab: Int = 0
    var policyDetail: PoliciesModel? = null
}
