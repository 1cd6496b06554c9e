/*
 * Adapts MotionLayout.TransitionListener to two lambdas, so callers supply only the progress and
 * completion handlers, while start and trigger events are ignored. Both handlers default to no-ops
 * and are vars, so they can be swapped after the listener is attached.
 */
package tr.com.seldefen.pazarama.detail

import androidx.constraintlayout.motion.widget.MotionLayout

class TransitionListener(
    var onTransitionCompleted: (MotionLayout?, Int) -> Unit = { _, _ -> },
    var onTransitionChange: (MotionLayout?, Int, Int, Float) -> Unit = { _, _, _, _ -> }
) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float,
    ) {
        // Passes every progress update through unchanged, including the start and end ids.
        onTransitionChange.invoke(motionLayout, startId, endId, progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        onTransitionCompleted.invoke(motionLayout, currentId)
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float,
    ) {
    }
}
