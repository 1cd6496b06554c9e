/*
 * Holds a bottom sheet's visibility and payload in Compose state, so composables that read
 * isVisible or bottomSheetData recompose after show, hide or updateData.
 */
package tr.com.seldefen.pazarama.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class PzBottomSheetState<T>(initialData: T? = null) {

    private val _bottomSheetData: MutableState<T?> = mutableStateOf(initialData)

    val bottomSheetData : T?
        get() = _bottomSheetData.value

    /**
     * Starts hidden even when initialData is given.
     */
    private val _isVisible: MutableState<Boolean> = mutableStateOf(false)

    val isVisible: Boolean
        get() = _isVisible.value

    /**
     * Also clears the payload, so bottomSheetData reads null after hiding.
     */
    fun hide(){
        _isVisible.value = false
        _bottomSheetData.value = null
    }

    fun show(data: T){
        _isVisible.value = true
        _bottomSheetData.value = data
    }

    fun updateData(data: T){
        _bottomSheetData.value = data
    }
}

@Composable
fun <T> rememberPzBottomSheetState(initialData: T? = null): PzBottomSheetState<T> {
    // remember has no keys, so initialData from later recompositions is ignored.
    return remember {
        PzBottomSheetState(initialData)
    }
}
