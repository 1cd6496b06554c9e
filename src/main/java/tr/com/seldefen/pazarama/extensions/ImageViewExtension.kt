/*
 * Glide-based image loading and coloring helpers for ImageView. Each loader returns early if the
 * view's context is a destroyed Activity. It then builds RequestOptions in a fixed order: RGB_565
 * format, then the scale transform from ImageScaleType, then an optional placeholder and error
 * drawable. Last, it starts the load into the view. loadUrl either loads straight into the view or
 * goes through setImageWithDynamicHeight, which resizes the view to the bitmap's aspect ratio. The
 * color helpers apply an SRC_IN color filter or an image tint list.
 */
package tr.com.seldefen.pazarama.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.content.res.ColorStateList
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

fun ImageView.loadUri(
    imageUrl: Uri?,
    imageScaleType: ImageScaleType = ImageScaleType.FIT_CENTER,
    @DrawableRes placeHolder: Int? = null,
    @DrawableRes error: Int? = null
) {
    // Glide refuses to start a load for a destroyed Activity, so the call is skipped. Contexts
    // that are not an Activity skip this check.
    if ((this.context as? Activity)?.isDestroyed.orFalse()) {
        return
    }
    // RGB_565 asks for 2 bytes per pixel instead of 4, where Glide can honor it.
    val requestOptions = RequestOptions()
        .format(DecodeFormat.PREFER_RGB_565)
        .let {
            when (imageScaleType) {
                ImageScaleType.FIT_CENTER -> it.fitCenter()
                ImageScaleType.CENTER_CROP -> it.centerCrop()
                ImageScaleType.CENTER_INSIDE -> it.centerInside()
                ImageScaleType.CIRCLE_CROP -> it.circleCrop()
            }
        }.let { requestOptions ->
            if (placeHolder != null) requestOptions.placeholder(placeHolder) else requestOptions
        }.let { requestOptions ->
            if (error != null) requestOptions.error(error) else requestOptions
        }

    Glide.with(this)
        .load(imageUrl)
        .apply(requestOptions)
        .thumbnail(0.05f)
        .into(this)
}

fun ImageView.loadUrl(
    imageUrl: String?,
    imageScaleType: ImageScaleType = ImageScaleType.FIT_CENTER,
    @DrawableRes placeHolder: Int? = null,
    @DrawableRes error: Int? = null,
    roundingRadius: Int? = null,
    setImageHeightDynamicaly: Boolean = false
) {
    if ((this.context as? Activity)?.isDestroyed.orFalse()) {
        return
    }
    val requestOptions = RequestOptions()
        .format(DecodeFormat.PREFER_RGB_565)
        .let {
            when (imageScaleType) {
                ImageScaleType.FIT_CENTER -> it.fitCenter()
                ImageScaleType.CENTER_CROP -> it.centerCrop()
                ImageScaleType.CENTER_INSIDE -> it.centerInside()
                ImageScaleType.CIRCLE_CROP -> it.circleCrop()
            }
        }
        .let { requestOptions ->
            if (placeHolder != null)
                // Rounded corners are applied only when a placeholder is also given; a
                // roundingRadius passed without a placeholder has no effect.
                roundingRadius?.let {
                    requestOptions.apply(RequestOptions.bitmapTransform(RoundedCorners(it)))
                        .placeholder(placeHolder)
                } ?: requestOptions.placeholder(placeHolder)
            else
                requestOptions
        }.let {
            if (error != null) it.error(error) else it
        }

    if (setImageHeightDynamicaly) {
        setImageWithDynamicHeight(this, imageUrl, requestOptions)
    } else {
        setImageWithGlide(this, imageUrl, requestOptions)
    }
}

fun ImageView.loadUrlWithOptions(
    imageUrl: String?,
    imageScaleType: ImageScaleType = ImageScaleType.FIT_CENTER,
    @DrawableRes placeHolder: Int? = null,
    @DrawableRes error: Int? = null,
    requestOptions: RequestOptions? = null,
    diskCacheStrategy: DiskCacheStrategy? = null,
) {
    if ((this.context as? Activity)?.isDestroyed.orFalse()) {
        return
    }
    // When the caller passes its own RequestOptions, the RGB_565 format and dontAnimate are not
    // added. The scale, placeholder, error and cache settings are still layered on top.
    val options = (requestOptions ?: RequestOptions()
        .format(DecodeFormat.PREFER_RGB_565)
        .dontAnimate())
        .let {
            when (imageScaleType) {
                ImageScaleType.FIT_CENTER -> it.fitCenter()
                ImageScaleType.CENTER_CROP -> it.centerCrop()
                ImageScaleType.CENTER_INSIDE -> it.centerInside()
                ImageScaleType.CIRCLE_CROP -> it.circleCrop()
            }
        }
        .let { requestOptions ->
            if (placeHolder != null) requestOptions.placeholder(placeHolder) else requestOptions
        }
        .let { requestOptions ->
            if (error != null) requestOptions.error(error) else requestOptions
        }
        .let { requestOptions ->
            diskCacheStrategy?.let { requestOptions.diskCacheStrategy(it) } ?: requestOptions
        }
    // asBitmap decodes the source as a single still bitmap, so an animated source shows as a
    // static image.
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(options)
        .thumbnail(0.05f)
        .into(this)
}

fun ImageView.setDrawableColor(colorString: String?, @ColorRes defaultColor: Int? = null) {
    try {
        // The color string wins over defaultColor. If both are null, the expression returns from
        // the function and the existing filter is left unchanged.
        setColorFilter(
            colorString?.let { Color.parseColor(it) } ?: defaultColor?.let { ContextCompat.getColor(context, it) }
            ?: return,
            PorterDuff.Mode.SRC_IN
        )
    } catch (e: IllegalArgumentException) {
        // An unparseable color string falls back to defaultColor; with no default, nothing
        // changes.
        defaultColor?.let { setColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_IN) }
    }
}

fun ImageView.setGifResource(resourceId: Int?) {
    // A null resource id starts no load.
    resourceId?.let {
        Glide.with(context)
            .asGif()
            .load(it)
            .into(this)
    }
}

fun setImageWithDynamicHeight(
    imageView: ImageView,
    imageUrl: String?,
    options: RequestOptions,
) {
    Glide.with(imageView)
        .asBitmap()
        .load(imageUrl)
        .apply(options)
        .override(Target.SIZE_ORIGINAL)
        .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val width = resource.width
                val height = resource.height
                val viewWidth = imageView.width

                if (viewWidth > 0) {
                    val layoutParams = imageView.layoutParams
                    // The height keeps the image's aspect ratio at the view's width. For example,
                    // a 1080-wide view showing an 800x600 bitmap becomes 1080 * 0.75 = 810 tall.
                    layoutParams.height = (viewWidth * (height.toFloat() / width)).toInt()
                    imageView.layoutParams = layoutParams
                    imageView.setImageBitmap(resource)
                } else {
                    // View not measured yet: retry once it is about to be drawn
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The listener removes itself first so it runs once. Returning true
                            // lets the pending draw go ahead.
                            imageView.viewTreeObserver.removeOnPreDrawListener(this)
                            // If the width is still 0 here, the retry registers another pre-draw
                            // listener.
                            onResourceReady(resource, transition)
                            return true
                        }
                    })
                }
            }

            // On failure the view is left as it is; no error drawable is shown by this target.
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {
                // When Glide clears the request, the placeholder replaces the bitmap it may
                // recycle.
                imageView.setImageDrawable(placeholder)
            }
        })
}

fun setImageWithGlide(
    imageView: ImageView,
    imageUrl: String?,
    options: RequestOptions,
) {
    Glide.with(imageView)
        .load(imageUrl)
        .apply(options)
        .thumbnail(0.05f)
        .into(imageView)
}

fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    )
}
/**
 * Accepts the color with or without a leading '#', so "FF0000" is parsed as "#FF0000". A parse
 * failure is printed and the current filter stays.
 */
fun ImageView.setTintHex(hexColor: String) {
    try {
        setColorFilter(
            Color.parseColor(if (hexColor.startsWith("#")) hexColor else "#$hexColor"),
            PorterDuff.Mode.SRC_IN
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
