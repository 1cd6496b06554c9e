package tr.com.seldefen.pazarama.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout that keeps its transition (start, end and progress) when its state is saved, so
 * a collapsed header stays collapsed after the screen comes back.
 */
class SavingMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    override fun onSaveInstanceState(): Parcelable =
        SaveState(super.onSaveInstanceState(), startState, endState, targetPosition)

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? SaveState)?.let {
            super.onRestoreInstanceState(it.superState)
            setTransition(it.startState, it.endState)
            progress = it.progress
        } ?: super.onRestoreInstanceState(state)
    }

    private class SaveState : View.BaseSavedState {
        val startState: Int
        val endState: Int
        val progress: Float

        constructor(superState: Parcelable?, startState: Int, endState: Int, progress: Float) : super(superState) {
            this.startState = startState
            this.endState = endState
            this.progress = progress
        }

        constructor(source: Parcel) : super(source) {
            startState = source.readInt()
            endState = source.readInt()
            progress = source.readFloat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(startState)
            out.writeInt(endState)
            out.writeFloat(progress)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SaveState> {
                override fun createFromParcel(source: Parcel): SaveState = SaveState(source)
                override fun newArray(size: Int): Array<SaveState?> = arrayOfNulls(size)
            }
        }
    }
}
