/*
 * Switches one overlay between a blocking loading animation, an error with an optional retry
 * button, an empty state with optional image, detail text and one styled button, and a see-all
 * button. Each show method makes the view visible and hides the other panels it handles. hide
 * collapses the whole view. handleResource and handleLoading map a Resource to these states, so
 * callers can pass every emission straight through.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.components.databinding.PzLayoutTryAgainBinding
import tr.com.seldefen.pazarama.extensions.setGifResource
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.Resource

class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached as a property initializer, so the layout's children already exist when
     * init runs.
     */
    val binding = PzLayoutTryAgainBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts hidden until a show method runs. The GIF is set up front so showLoading only has
        // to reveal it.
        this.visibility = GONE

        binding.loadingImage.setGifResource(R.drawable.pz_loading_gif)
    }

    /**
     * Any value other than Resource.Loading hides the whole view.
     */
    fun handleLoading(it: Resource<*>) {
        if (it == Resource.Loading) showLoading() else hide()
    }

    fun handleLoading(show: Boolean) {
        if (show) showLoading() else hide()
    }

    fun handleResource(
        resource: Resource<*>,
        tryAgainAction: (() -> Unit)? = null,
    ) {
        // A non-loading resource is hidden first, and an Error then reopens the view through
        // showError, so an Error ends with the error panel showing.
        handleLoading(resource)
        if (resource is Resource.Error) showError(resource.message, tryAgainAction)
    }

    fun hide() {
        this.visibility = GONE
        // Drops the blocking background that showLoading or showSeeAllButton may have set, so a
        // later state doesn't carry it over.
        binding.loading.background = null
    }

    private fun showSeeAllButton(
        buttonText: String?,
        blockScreen: Boolean = false,
        seeAllAction: (() -> Unit)? = null,
    ) {
        this.visibility = VISIBLE
        binding.seeAllBtn.visibility = VISIBLE
        // An explicit null passed through handleSeeAll also falls back to the default label.
        binding.seeAllBtn.text = buttonText ?: context.getString(R.string.pz_state_view_see_all)
        binding.llTryAgain.visibility = INVISIBLE
        binding.emptyState.root.visibility = GONE
        if (blockScreen) binding.loading.setBackgroundResource(R.color.pz_block_screen_background) else binding.loading.background =
            null

        binding.seeAllBtn.setOnSingleClickListener {
            seeAllAction?.invoke()
        }
    }

    fun handleSeeAll(
        show: Boolean,
        buttonText: String? = context.getString(R.string.pz_state_view_see_all),
        blockScreen: Boolean = false,
        seeAllAction: (() -> Unit)? = null,
    ) {
        // Hiding collapses only the view and this button. Other panels keep their state until the
        // next show call.
        if (show) showSeeAllButton(buttonText, blockScreen, seeAllAction) else {
            this.visibility = GONE
            binding.seeAllBtn.visibility = GONE
        }
    }

    fun showEmptyState(
        message: String,
        @DrawableRes resId: Int? = null,
        buttonStyle: PzButtonStyle? = null,
        buttonAction: (() -> Unit)? = null,
    ) {
        this.visibility = VISIBLE
        binding.llTryAgain.visibility = GONE
        binding.loading.visibility = GONE
        binding.seeAllBtn.visibility = GONE
        binding.emptyState.root.visibility = VISIBLE
        binding.emptyState.message.text = message

        // With no drawable, the image is collapsed so an image from an earlier call doesn't stay
        // on screen.
        resId?.let {
            binding.emptyState.image.setBackgroundResource(it)
            binding.emptyState.image.visibility = VISIBLE
        } ?: run {
            binding.emptyState.image.visibility = GONE
        }

        val buttonsArea = binding.emptyState.buttonsArea
        // Clears earlier buttons so repeated calls leave at most one button.
        buttonsArea.removeAllViews()
        // A button is built only when a style is given. A buttonAction passed without a style is
        // never attached.
        buttonStyle?.let {
            val layoutInflater = LayoutInflater.from(buttonsArea.context)
            val button = layoutInflater.createButton(it)
            buttonsArea.addView(button)
            button.setOnSingleClickListener { buttonAction?.invoke() }
        }
    }

    fun showEmptyStateWithDetail(
        message: String,
        detailMessage: String? = null,
        @DrawableRes resId: Int? = null,
        buttonStyle: PzButtonStyle? = null,
        buttonAction: (() -> Unit)? = null,
    ) {
        // showEmptyState never touches the detail line, so a plain showEmptyState call leaves it
        // as this method last set it.
        showEmptyState(message, resId, buttonStyle, buttonAction)
        detailMessage?.let {
            binding.emptyState.messageDetail.text = it
            binding.emptyState.messageDetail.visibility = VISIBLE
        } ?: run {
            binding.emptyState.messageDetail.visibility = GONE
        }
    }

    fun showError(errorMessage: String? = context.getString(R.string.pz_error_loading), tryAgainAction: (() -> Unit)? = null) {
        this.visibility = VISIBLE
        binding.loading.visibility = GONE
        binding.llTryAgain.visibility = VISIBLE
        binding.emptyState.root.visibility = GONE
        binding.seeAllBtn.visibility = GONE
        // Both the default and an explicit null or blank message show the generic loading-error
        // text.
        binding.error.text = errorMessage.let {
            if (it.isNullOrBlank()) {
                context.getString(R.string.pz_error_loading)
            } else {
                it
            }
        }
        // The retry button appears only when an action is given.
        binding.tryAgain.visibility = if (tryAgainAction == null) GONE else VISIBLE
        binding.tryAgain.setOnSingleClickListener { tryAgainAction?.invoke() }
    }

    fun showLoading(): ConstraintLayout {
        this.visibility = VISIBLE
        binding.loading.visibility = VISIBLE
        binding.seeAllBtn.visibility = GONE
        binding.llTryAgain.visibility = INVISIBLE
        binding.emptyState.root.visibility = GONE
        // Loading always uses the blocking background. A clickable, focusable root takes touches
        // and focus away from the content under it.
        binding.loading.setBackgroundResource(R.color.pz_block_screen_background)
        val root = binding.root
        root.isClickable = true
        root.isFocusable = true
        root.isFocusableInTouchMode = true

        return root
    }
}
