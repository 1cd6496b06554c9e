/*
 * Pairs a checkbox label with its checked state; neither value can change after construction.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

data class AddCheckboxModel(
    val text: String,
    val isCheck: Boolean
) : BaseModel()
