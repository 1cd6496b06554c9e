/*
 * Groups drawable resource IDs used by shared composables; each property holds an Int from the
 * generated R class.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.mirabex.parakod.R

@Immutable
@Stable
class Drawables {
    val xClose : Int = R.drawable.mm_close
    val arrowLeft : Int = R.drawable.back_arrow_left_pink_white
    val approvedIdCard : Int = R.drawable.ic_approved_id_card
}
