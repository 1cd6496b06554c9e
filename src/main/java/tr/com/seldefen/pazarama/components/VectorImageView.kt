package tr.com.seldefen.pazarama.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose pzBgCompat background may be a vector drawable. pzSquare makes it as tall
 * as it is wide; otherwise a pzHwRatio above 0 sets its height to width × ratio.
 */
class VectorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var hwRatio = 0f
    private var square = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PzVectorImageView, defStyleAttr, 0).apply {
            val background = getResourceId(R.styleable.PzVectorImageView_pzBgCompat, 0)
            if (background != 0) this@VectorImageView.background = AppCompatResources.getDrawable(context, background)
            hwRatio = getFloat(R.styleable.PzVectorImageView_pzHwRatio, 0f)
            square = getBoolean(R.styleable.PzVectorImageView_pzSquare, false)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        when {
            square -> setMeasuredDimension(measuredWidth, measuredWidth)
            hwRatio > 0f -> setMeasuredDimension(measuredWidth, (measuredWidth * hwRatio).toInt())
        }
    }
}
