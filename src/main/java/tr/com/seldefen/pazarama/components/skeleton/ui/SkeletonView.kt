/*
 * Builds a pulsing placeholder layout from a SkeletonModel by recursing through nested
 * LinearLayouts. createSkeletonViews walks the top-level entries and sends horizontal and vertical
 * groups to createSubLinearLayout. That method sets up a weighted child layout and passes its
 * entries to createViewsForSubLinearLayout, which recurses for groups and turns leaf types into
 * views through createViewByType and createViewItem. handleSpacesBetweenItems places gaps using
 * the shared divideWidth counter. Each leaf view runs an endless alpha animation, and the
 * container swallows touches.
 */
package tr.com.seldefen.pazarama.components.skeleton.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import tr.com.seldefen.pazarama.components.R
import tr.com.seldefen.pazarama.components.databinding.PzSkeletonViewBinding
import tr.com.seldefen.pazarama.components.skeleton.model.SkeletonData
import tr.com.seldefen.pazarama.components.skeleton.model.SkeletonModel
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.resources.R as PZRes

/**Skeleton is a JSON-configured representation of the application's loading status.
 * It lays out views from a skeleton configuration model.
 * Its basic feature is that you can set the skeleton view where needed on the screen.
 * For example, if your items in the page are arranged vertically,
 * you can detail how many items are coming vertically with the skeleton json config.
 * Or, for example, if your items come side by side, you can also configure your number and the desired space between them.
 * For example, if you want to show a wide place on your screen,
 * rectangle configuration can be added to your json.
 */

class SkeletonView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {


    /**
     * Inflated with attachToParent true, so the container and childLinear are children of this
     * view from construction onward.
     */
    private val binding: PzSkeletonViewBinding =
        PzSkeletonViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Counts the items in the current group that still need a gap after them.
     * createSubLinearLayout sets it to the child count, and handleSpacesBetweenItems decrements
     * it. One field serves every group, so a nested group restores its parent's value when done.
     */
    var divideWidth: Int = 0
    /**
     * Model-level spacing, set by createSkeletonViews before any group is built; it keeps the
     * previous value if a later model has no spacing.
     */
    var mainSpaceBottom: Int = 0


    private fun createSubLinearLayout(linear: LinearLayout,
        viewData: SkeletonData, isHorizontal: Boolean, spaceBetween: Int? = null
    ) {
        // Saved so the enclosing group's counter resumes after this nested group changes it: a
        // parent with 3 children that has handed out one gap still has 2 once the nested group is
        // done.
        val parentDivideWidth = divideWidth
        val linearLayout = LinearLayout(context).apply {
            // The group fills its parent both ways with weight 1, so sibling groups share the
            // parent's space evenly.
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f)
            orientation = if (isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            // When data is null the counter keeps the inherited value, and the weightSum then
            // reflects the parent's remaining count.
            viewData.data?.let { divideWidth = it.size }
            // Weight-1 children divide the leftover space against this sum; with four entries,
            // each gets a quarter of what the zero-weight spacers and fixed views leave.
            weightSum = divideWidth.toFloat()
        }

        linear.addView(linearLayout)
        // Only horizontal rows get mainSpaceBottom, passed through getDp, as bottom padding;
        // vertical groups get none.
        if (isHorizontal) linearLayout.setPadding(0, 0, 0, getDp(mainSpaceBottom))
        // Nested groups reuse the spaceBetween passed in here, so only top-level entries read
        // their own spacing.
        createViewsForSubLinearLayout(linearLayout, viewData, spaceBetween, isHorizontal)
        divideWidth = parentDivideWidth
    }

    private fun createViewByType(
        type: String?, heightView: Int?, widthView: Int? = null
    ): View? {
        // An unknown or null type yields null and the caller skips the entry, so an unmatched type
        // string in the JSON produces no view.
        return when (type) {
            ViewType.RECTANGLE.value -> {
                createViewItem(
                    R.layout.pz_skeleton_rectangle,
                    if (heightView != null) getDp(heightView) else null,
                    widthView?.let { getDp(it) })
            }
            ViewType.PRODUCT.value -> {
                createViewItem(
                    R.layout.pz_skeleton_product,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.CATEGORY_ITEM.value -> {
                createViewItem(
                    R.layout.pz_skeleton_category_item,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.HEADER_ITEM_MULTILINE.value -> {
                createViewItem(
                    R.layout.pz_skeleton_header_multi_line,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.HEADER_ITEM.value -> {
                createViewItem(
                    R.layout.pz_skeleton_header,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.DIVIDER.value -> {
                createViewItem(
                    R.layout.pz_skeleton_divider,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.CIRCLE.value -> {
                createViewItem(
                    R.layout.pz_skeleton_circle,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.PET_PROFILE.value -> {
                createViewItem(
                    R.layout.pz_skeleton_pet_profile,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.PET_CARD.value -> {
                createViewItem(
                    R.layout.pz_skeleton_pet_card,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.EMPTY_ITEM_VIEW.value -> {
                createViewItem(
                    R.layout.pz_skeleton_empty_view_item,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.MULTI_TEXT.value -> {
                createViewItem(
                    R.layout.pz_skeleton_multi_text_item,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            ViewType.MAIN_MENU_CELL.value -> {
                createViewItem(
                    R.layout.pz_skeleton_main_menu_cell,
                    heightView?.let { getDp(it) },
                    widthView?.let { getDp(it) })
            }
            else -> {
                null
            }
        }
    }

    private fun createViewItem(
        layoutId: Int,
        heightView: Int? = null,
        widthView: Int? = null
    ): View {
        // Inflated with a null root, so the layout's own root params are dropped and replaced
        // below.
        val inflateView = LayoutInflater.from(context).inflate(layoutId, null)
        inflateView.apply {
            // Both sizes set gives exact size with weight 0. Height only fills the width with
            // weight 1. Width only fills the height with weight 0. Neither set fills both with
            // weight 1.
            when {
                heightView != null && widthView != null -> layoutParams =
                    LayoutParams(widthView, heightView, 0f)
                heightView != null -> layoutParams =
                    LayoutParams(LayoutParams.MATCH_PARENT, heightView, 1.0f)
                widthView != null -> layoutParams =
                    LayoutParams(widthView, LayoutParams.MATCH_PARENT, 0f)
                else -> layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                    1.0f
                )
            }
            // Posting defers the start so the animation begins once the view is attached.
            post {
                startAlphaAnimation(this)
            }
        }
        return inflateView
    }

    private fun createViewsForSubLinearLayout(linear: LinearLayout, viewData: SkeletonData, spaceBetween: Int? = null, isHorizontal: Boolean
    ) {
        // Entries are handled in order, so the JSON order is the on-screen order. A null entry
        // falls to the else branch, where its null type yields no view.
        viewData.data?.forEach {
            when (it?.type) {
                ViewType.VERTICAL.value -> {
                    createSubLinearLayout(linear, it, false, spaceBetween)
                }
                ViewType.HORIZONTAL.value -> {
                    createSubLinearLayout(linear, it, true, spaceBetween)
                }
                else -> {
                    // Raw height and width from the JSON are converted inside createViewByType.
                    createViewByType(it?.type, it?.height, it?.width)?.let { itemView ->
                        handleSpacesBetweenItems(linear, itemView, spaceBetween, isHorizontal)
                    }
                }
            }
        }
    }

    // Adds spacing after every item of the group except the last one.
    private fun handleSpacesBetweenItems(linear: LinearLayout, itemView: View, spaceBetween: Int? = null, isHorizontal: Boolean
    ) {
        // Horizontal trace with divideWidth 3: item, gap (counter 2), item, gap (counter 1), item,
        // no gap.
        if (isHorizontal) {
            linear.addView(itemView)
            if (divideWidth > 1) {
                val emptyView = LayoutInflater.from(context)
                    .inflate(R.layout.pz_skeleton_empty_view_item, null)
                emptyView.apply {
                    // With a null spaceBetween no params are set here, and addView falls back to
                    // the LinearLayout defaults for the spacer.
                    spaceBetween?.let { layoutParams = LayoutParams(getDp(it), LayoutParams.MATCH_PARENT) }
                    setBackgroundColor(ContextCompat.getColor(context, PZRes.color.pz_white))
                }
                linear.addView(emptyView)
                divideWidth--
            }
        } else {
            // A vertical gap is bottom padding on the item itself rather than a spacer view. With
            // a null spaceBetween nothing is added and the counter is left untouched.
            spaceBetween?.let {
                if (divideWidth > 1) {
                    itemView.setPadding(0, 0, 0, getDp(spaceBetween))
                    divideWidth--
                }
            }
            linear.addView(itemView)
        }
    }

    private fun startAlphaAnimation(itemView: View) {
        // Fades from 40% to full opacity over 500 ms, then back again, repeating with no end.
        val alphaAnimation = AlphaAnimation(0.4F, 1.0F).apply {
            duration = 500
            repeatCount = AlphaAnimation.INFINITE
            repeatMode = AlphaAnimation.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        itemView.startAnimation(alphaAnimation)
    }


    fun createSkeletonViews(model: SkeletonModel, useDefaultPadding: Boolean? = true, paddingRight: Int? = null,
        paddingLeft: Int? = null,
        paddingTop: Int? = null,
        paddingBottom: Int? = null) {

        // Null paddings count as 0. These values go to setPadding as given, without getDp, unlike
        // the default 16 below.
        val left = paddingLeft ?: 0
        val top = paddingTop ?: 0
        val right = paddingRight ?: 0
        val bottom = paddingBottom ?: 0

        val mainLinearLayout = LinearLayout(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
        }
        // Each call adds another tree under childLinear; trees from earlier calls are not removed.
        binding.childLinear.addView(mainLinearLayout)
        // Set before the loop so every horizontal row built below reads this spacing.
        model.spacing?.let { mainSpaceBottom = it }
        model.data?.forEach { data ->
            when (data.type) {
                ViewType.HORIZONTAL.value -> {
                    // Top-level groups use their own spacing as the gap between their items.
                    createSubLinearLayout(mainLinearLayout, data, true, data.spacing)
                }
                ViewType.VERTICAL.value -> {
                    createSubLinearLayout(mainLinearLayout, data, false, data.spacing)
                }
                else -> {
                    // Top-level leaf views get the model's spacing as bottom padding, the last one
                    // included.
                    createViewByType(data.type, data.height, data.width)?.let { viewItem ->
                        model.spacing?.let { spacing ->
                            viewItem.setPadding(0, 0, 0, getDp(spacing))
                        }
                        mainLinearLayout.addView(viewItem)
                    }
                }
            }
        }

        // Default padding applies whenever useDefaultPadding is true. Custom paddings apply only
        // when it is false or null and at least one of them is non-zero.
        if (useDefaultPadding  == true) {
            mainLinearLayout.setPadding(getDp(16), getDp(16), getDp(16), getDp(16))
        } else if (left  != 0 || top  != 0 || right  != 0 || bottom  != 0) {
            mainLinearLayout.setPadding(left,
                top,
                right,
                bottom)
        }

        // From here on the container consumes every touch; removeBlockScreen reverses this.
        binding.skeletonContainer.setBlockScreen()
    }

    fun hideSkeleton() {
        // Hides the binding root through the hide extension; the views built inside it are not
        // removed.
        binding.root.hide()
    }

    /**
     * Matched against the type field of each JSON entry. The first two open groups, and the rest
     * pick a layout in createViewByType.
     */
    enum class ViewType(val value: String) {
        VERTICAL("vertical"),
        HORIZONTAL("horizontal"),
        RECTANGLE("rectangle"),
        PRODUCT("product"),
        CATEGORY_ITEM("categoryItem"),
        HEADER_ITEM_MULTILINE("headerItemMultiLine"),
        HEADER_ITEM("headerItem"),
        DIVIDER("divider"),
        CIRCLE("circle"),
        PET_PROFILE("petProfile"),
        PET_CARD("petCard"),
        EMPTY_ITEM_VIEW("emptyItemView"),
        MULTI_TEXT("multiText"),
        MAIN_MENU_CELL("mainManuCell")
    }
}
