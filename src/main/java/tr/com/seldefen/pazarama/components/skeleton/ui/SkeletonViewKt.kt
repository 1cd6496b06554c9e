/*
 * Loads a skeleton layout model from a JSON asset with Gson and provides toggles that block or
 * allow touches on a view.
 */
package tr.com.seldefen.pazarama.components.skeleton.ui

import android.content.Context
import android.view.View
import com.google.gson.Gson
import tr.com.seldefen.pazarama.components.skeleton.model.SkeletonModel

const val MAIN_SIDE_SPACE = 16

internal fun getSkeletonModel(
    skeletonType: SkeletonType,
    context: Context
): SkeletonModel? {
    // Any read or parse failure is printed and becomes a null return instead of an exception.
    try {
        return Gson().fromJson(
            context.assets.open(skeletonType.fileName)
                .bufferedReader()
                .use { it.readText() }, SkeletonModel::class.java
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return null
}


internal fun View.removeBlockScreen() {
    // Returning false leaves the touch unconsumed.
    setOnTouchListener { _, _ -> false }
}

internal fun View.setBlockScreen() {
    // Returning true consumes every touch, so nothing below the view receives it.
    setOnTouchListener { _, _ -> true }
}
