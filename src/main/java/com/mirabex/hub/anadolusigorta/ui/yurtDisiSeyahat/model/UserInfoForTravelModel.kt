package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * The fields are private and read-only, and equality compares all three.
 */
data class UserInfoForTravelModel (
    private val Tckn: String,
    private val EmailAddress: String,
    private val Phone: String
): BaseModel()
