package com.mirabex.parakod.hgsOgsPayments.general.main.flows

import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsCollectionType
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsStatus
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsType
import java.io.Serializable

/**
 * Serializable so a list of plates can travel in Intent extras and come back as an activity
 * result.
 */
class HGSOGSPlateObj (
    val GadgetId: String,
    val PlateText: String,
    val GadgetType: HgsOgsType,
    val GadgetStatus: HgsOgsStatus,
    private val InstructionType: HgsOgsCollectionType
) : Serializable
