/*
 * Maps DemandType values to a text color and a display label, builds id-label pairs for every
 * value, and resolves an id back to a value. The ids are enum ordinals, so fromIntforDemand
 * inverts the ids from getDemandTypeList.
 */
package tr.com.seldefen.pazarama.orders.data

import androidx.annotation.ColorRes
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.request.DemandType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

@ColorRes
fun DemandType.messageColorRes(): Int = when (this) {
    DemandType.ALL -> R.color.pz_orange
    DemandType.HAS_BEEN_PROCEED -> R.color.pz_orange
    DemandType.IN_ACTION -> R.color.pz_orange
    DemandType.ANSWERED -> R.color.pzColorSuccess
}

fun getDemandTypeList(): List<LabelKeyValue> {
    val list: MutableList<LabelKeyValue> = mutableListOf()
    // Items follow declaration order, with the id set to the ordinal, so the first constant gets
    // id 0.
    DemandType.values().forEach {
        list.add(LabelKeyValue(it.ordinal, it.asStringValue()))
    }
    return list
}

/**
 * ALL and IN_ACTION go through getStringFromLocale with a key and a resource name, while the other
 * two read a string resource directly.
 */
fun DemandType.asStringValue(): String =
    when (this) {
        DemandType.ALL -> {
            // Touches the app text keys before the locale lookup
            PzDataManager.pazaramaAppTextKeys
            getStringFromLocale("ALL", null, R.string::class.java, "pz_demand_type_all", null)
        }
        DemandType.IN_ACTION -> {
            PzDataManager.pazaramaAppTextKeys
            getStringFromLocale("IN_PROCESS", null, R.string::class.java, "pz_in_process", null)
        }
        DemandType.HAS_BEEN_PROCEED -> PzContextManager.getString(R.string.pz_demand_type_has_been_proceed)
        DemandType.ANSWERED -> PzContextManager.getString(R.string.pz_demand_type_answered)
    }

/**
 * Returns null for any value outside zero to size minus one, such as -1.
 */
fun fromIntforDemand(value: Int): DemandType? {
    DemandType.values().forEach {
        if (it.ordinal == value) {
            return it
        }
    }
    return null
}
