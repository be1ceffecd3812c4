/*
 * Binds listing snippet data onto Android views: it builds subtitle text rows inside a
 * LinearLayout, styles icon text views and drawable constraint layouts, sizes images from their
 * data, and sets padding, visibility and enabled state. populateSubtitleRows calls
 * addVerticalSubtitles once per row. setPaddingFromDimens resolves dimension resources and hands
 * the pixels to setPaddingKeepingNulls. The helpers can be reached three ways: as top-level
 * functions, as extension forms on View? renamed with @JvmName, and as @JvmStatic members of
 * SnippetViewUtils that forward to the top-level functions. The visibility, enabled-state and
 * padding helpers accept a nullable view and do nothing for null.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * Appends one ZTextView per TextData to linearLayout, in list order, without clearing what is
 * already there; an empty list adds nothing.
 */
fun addVerticalSubtitles(
    context: Context,
    linearLayout: LinearLayout,
    verticalSubtitles: List<TextData>,
    isHorizontal: Boolean
) {
    verticalSubtitles.forEachIndexed { index, textData ->
        val bodyView = ZTextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Alignment is compared with the enum constant names, and any other value centres the
            // text.
            gravity = when (textData.alignment) {
                TextData.ALIGNMENT.left.name -> Gravity.LEFT
                TextData.ALIGNMENT.right.name -> Gravity.RIGHT
                else -> Gravity.CENTER
            }
        }

        bodyView.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                21,
                textData,
                defaultTextColor = R.color.sushi_grey_500
            )
        )

        // Items in a horizontal row get an end margin, except the last one
        if (isHorizontal && index != verticalSubtitles.lastIndex) {
            // For three horizontal items, the first two get a dimen_2 end margin and the third
            // gets dimen_0; non-horizontal items all get dimen_0.
            bodyView.setMarginsFromResources(
                start = R.dimen.dimen_0,
                top = R.dimen.dimen_2,
                end = R.dimen.dimen_2,
                bottom = R.dimen.dimen_0
            )
        } else {
            // Every item, horizontal or not, gets the same dimen_2 top margin.
            bodyView.setMarginsFromResources(
                start = R.dimen.dimen_0,
                top = R.dimen.dimen_2,
                end = R.dimen.dimen_0,
                bottom = R.dimen.dimen_0
            )
        }

        linearLayout.addView(bodyView)
    }
}

/**
 * Rebuilds the container from scratch. Old views are removed first, so a repeated call replaces
 * the rows instead of adding to them. The container is shown whenever the list is non-empty, even
 * if every entry is then filtered out, which leaves it visible but empty.
 */
fun populateSubtitleRows(
    context: Context,
    linearLayout: LinearLayout,
    verticalSubtitles: List<VerticalSubtitleListingData>?
) {
    linearLayout.removeAllViews()
    linearLayout.visibility = if (!verticalSubtitles.isNullOrEmpty()) View.VISIBLE else View.GONE

    // Entries whose horizontalSubtitles is null or empty are skipped.
    verticalSubtitles?.filter { !it.horizontalSubtitles.isNullOrEmpty() }
        ?.forEach { item ->
            if (item.horizontalSubtitles?.size == 1) {
                // A single subtitle goes straight into the outer container as a non-horizontal
                // item, with no row wrapper; two or more share a new horizontal row.
                addVerticalSubtitles(context, linearLayout, item.horizontalSubtitles!!, false)
            } else {
                val rowLayout = LinearLayout(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.HORIZONTAL
                    // Row gravity follows only the first subtitle's alignment; each item's own
                    // alignment still sets its text gravity inside addVerticalSubtitles.
                    gravity = when (item.horizontalSubtitles?.getOrNull(0)?.alignment) {
                        TextData.ALIGNMENT.left.name -> Gravity.LEFT
                        TextData.ALIGNMENT.right.name -> Gravity.RIGHT
                        else -> Gravity.CENTER
                    }
                }

                val subtitles = item.horizontalSubtitles ?: emptyList()
                // With isHorizontal true, every item in the row except the last gets an end
                // margin, which spaces the items apart.
                addVerticalSubtitles(
                    context = context,
                    linearLayout = rowLayout,
                    verticalSubtitles = subtitles,
                    isHorizontal = true
                )

                linearLayout.addView(rowLayout)
            }
        }
}

// Sides passed as null keep the view's current padding
fun setPaddingKeepingNulls(
    view: View?,
    left: Int?,
    top: Int?,
    right: Int?,
    bottom: Int?
) {
    // Example: with a current padding of 4 on every side, passing (8, null, null, 0) gives left 8,
    // top 4, right 4, bottom 0.
    view?.setPadding(
        left ?: view.paddingLeft,
        top ?: view.paddingTop,
        right ?: view.paddingRight,
        bottom ?: view.paddingBottom
    )
}

/**
 * Shows and styles the icon view when iconData is non-null and sets it to GONE otherwise. The icon
 * text and size come from icon, and the text colour falls back to sushi_black.
 */
fun ZIconFontTextView.bindIconText(iconData: IconStyleData?) {
    iconData?.run {
        showView(this@bindIconText)
        text = icon?.icon
        // The single-float setTextSize reads the size in sp.
        icon?.size?.let { textSize -> setTextSize(textSize.toFloat()) }

        dimensions?.let { (w, h) -> setViewSize(w, h) }
        setTextColor(icon?.getColor(context) ?: ResourceUtils.getColor(R.color.sushi_black))
        // Clearing the tint list keeps the shape background set below from being tinted.
        backgroundTintList = null

        // The background colour is chosen in this order: backgroundColor resolved through the
        // context, then spacing read as a colour resource, then transparent.
        val backgroundColorValue = context.getColorFromData(backgroundColor)
            ?: spacing?.let { ResourceUtils.getColor(it) } ?: ResourceUtils.getColor(android.R.color.transparent)

        // With no border radius, the corners use size_36.
        val radius = border?.radius ?: ResourceUtils.getDimension(R.dimen.size_36)

        // Only the first border colour is used; without a border the stroke is transparent with
        // width dimen_0.
        val colorValue = context.getColorFromData(border?.colors?.firstOrNull())
            ?: ResourceUtils.getColor(android.R.color.transparent)
        val widthValue = border?.width?.toInt() ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

        setShapeBackgroundDefault(
            bgColor = backgroundColorValue,
            cornerRadius = radius,
            strokeColor = colorValue,
            strokeWidth = widthValue,
            cornerRadii = null
        )
    } ?: hideView(this)
}

/**
 * Each dimension resource given is turned into a pixel offset through the view's resources
 * (getDimensionPixelOffset truncates) and then applied. With a null view nothing resolves and
 * nothing changes.
 */
fun setPaddingFromDimens(
    view: View?,
    @DimenRes left: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes right: Int? = null,
    @DimenRes bottom: Int? = null
) {
    val l = left?.let { view?.resources?.getDimensionPixelOffset(it) }
    val t = top?.let { view?.resources?.getDimensionPixelOffset(it) }
    val r = right?.let { view?.resources?.getDimensionPixelOffset(it) }
    val b = bottom?.let { view?.resources?.getDimensionPixelOffset(it) }

    setPaddingKeepingNulls(view, l, t, r, b)
}

/**
 * Applies each non-null field of style in the order below, and a null style changes nothing. Later
 * steps can overwrite earlier ones, so changing the order changes the result.
 */
fun ZDrawableConstraintLayout.applyDrawableStyle(style: SnippetStyleData?) {
    val defaultRadius = ResourceUtils.getDimension(R.dimen.dimen_16dp)
    style?.let { styleData ->
        styleData.backgroundColor?.let {
            // backgroundColor is read as a dimension resource and becomes zRadius.
            zRadius = ResourceUtils.getDimension(it)
        }

        styleData.cornerRadiusData?.let {
            // The corner values are passed in the order bottom, right, left, top.
            setEachCornerRadius(it.bottom, it.right, it.left, it.top)
        }

        // sizeData.first is the stroke width and sizeData.second the stroke colour, each 0 when
        // null; the trailing 0f, 0f are the dash width and gap.
        styleData.sizeData?.let { sizeData ->
            val stroke = sizeData.second ?: 0
            val strokeWidth = sizeData.first ?: 0

            val drawable = gradientDrawable
            drawable.setStroke(strokeWidth, stroke, 0f, 0f)
            background = drawable
        }

        styleData.textColor?.let { colorDimen ->
            setZColor(ResourceUtils.getColor(colorDimen))
        }

        // iconRes is passed to setZColor unresolved; because it runs after textColor, its value
        // wins when both are set.
        styleData.iconRes?.let {
            setZColor(it)
        }

        styleData.aspectRatio?.let {
            elevation = it
        }

        styleData.alpha?.let {
            alpha = it
        }

        styleData.endMargin?.let {
            // endMargin's four sides become padding, resolved from dimension resources.
            setPaddingFromDimens(
                this,
                left = it.left,
                top = it.top,
                right = it.right,
                bottom = it.bottom
            )
        }

        styleData.startMargin?.let {
            // startMargin's four sides become margins.
            setMarginsFromResources(
                start = it.left,
                top = it.top,
                end = it.right,
                bottom = it.bottom
            )
        }

        val textColor = styleData.textColor
        val sizeData = styleData.sizeData
        // When both textColor and sizeData are set, this runs last and replaces the stroked
        // background from above, using textColor as the fill. The radii come from matrixValues or
        // eight copies of dimen_16dp. The sushi_grey_300 and dimen_12dp fallbacks apply only when
        // the matching sizeData component is null.
        if (textColor != null && sizeData != null) {
            setBackgroundWithStroke(
                bgColor = ResourceUtils.getColor(textColor),
                cornerRadii = styleData.matrixValues ?: floatArrayOf(
                    defaultRadius, defaultRadius,
                    defaultRadius, defaultRadius,
                    defaultRadius, defaultRadius,
                    defaultRadius, defaultRadius
                ),
                strokeColor = sizeData.second ?: ResourceUtils.getColor(R.color.sushi_grey_300),
                strokeWidth = sizeData.first
                    ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12dp)
            )
        }
    }
}


/**
 * Sizes the view from imageData, checked in this order: explicit width and height; then height
 * with aspectRatio (width = height × ratio); then width with aspectRatio (height = width ÷ ratio);
 * otherwise the defaults. A null imageData leaves the view untouched. Example: a height converting
 * to 120 px with aspectRatio 1.5 gives a width of 180.
 */
fun ImageView.applyImageSize(
    imageData: ImageData?,
    defaultHeight: Int,
    defaultWidth: Int
) {
    imageData?.let {
        val (height, width) = if (it.width != null && it.height != null) {
            val heightVal = it.height?.toPixelsSystem() ?: defaultHeight
            val widthVal = it.width?.toPixelsSystem() ?: defaultWidth
            heightVal to widthVal
        } else if (it.aspectRatio != null && it.height != null) {
            val heightVal = it.height?.toPixelsSystem() ?: defaultHeight
            val widthVal = (heightVal * (it.aspectRatio ?: 1f)).toInt()
            heightVal to widthVal
        } else if (it.aspectRatio != null && it.width != null) {
            val widthVal = it.width?.toPixelsSystem() ?: defaultWidth
            // toInt truncates, so a width of 100 with ratio 3 gives a height of 33, not 33.3.
            val heightVal = (widthVal / (it.aspectRatio ?: 1f)).toInt()
            heightVal to widthVal
        } else {
            defaultHeight to defaultWidth
        }

        // A layout is requested only when a dimension actually changes. A view without layout
        // params first gets new ViewGroup.LayoutParams.
        if (layoutParams?.width != width || layoutParams?.height != height) {
            layoutParams = layoutParams ?: ViewGroup.LayoutParams(width, height)
            layoutParams.width = width
            layoutParams.height = height
            requestLayout()
        }
    }
}

/**
 * These five state helpers skip a null view.
 */
fun disableView(view: View?) {
    view?.isEnabled = false
}

fun enableView(view: View?) {
    view?.isEnabled = true
}

fun showView(view: View?) {
    view?.visibility = View.VISIBLE
}

fun hideView(view: View?) {
    view?.visibility = View.GONE
}

/**
 * INVISIBLE keeps the view's space in the layout, while hideView's GONE removes it.
 */
fun makeInvisible(view: View?) {
    view?.visibility = View.INVISIBLE
}

/*
 * The same helpers as extensions, the form that most callers import (view.showView()).
 */
@JvmName("disableViewExt")
fun View?.disableView() = disableView(this)

@JvmName("enableViewExt")
fun View?.enableView() = enableView(this)

@JvmName("showViewExt")
fun View?.showView() = showView(this)

@JvmName("hideViewExt")
fun View?.hideView() = hideView(this)

@JvmName("makeInvisibleExt")
fun View?.makeInvisible() = makeInvisible(this)

@JvmName("setPaddingFromDimensExt")
fun View?.setPaddingFromDimens(
    @DimenRes left: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes right: Int? = null,
    @DimenRes bottom: Int? = null
) = setPaddingFromDimens(this, left, top, right, bottom)

/**
 * The helpers of this file under the object name that Java-style callers use
 * (SnippetViewUtils.showView(view)).
 */
object SnippetViewUtils {
    // Members call the package-qualified names so that they reach the top-level functions rather
    // than themselves; show and setVisible are aliases of showView, and hide and setGone are
    // aliases of hideView.
    @JvmStatic
    fun showView(view: View?) = unnamed.showView(view)

    @JvmStatic
    fun hideView(view: View?) = unnamed.hideView(view)

    @JvmStatic
    fun show(view: View?) = unnamed.showView(view)

    @JvmStatic
    fun hide(view: View?) = unnamed.hideView(view)

    @JvmStatic
    fun setVisible(view: View?) = unnamed.showView(view)

    @JvmStatic
    fun setGone(view: View?) = unnamed.hideView(view)

    @JvmStatic
    fun makeInvisible(view: View?) = unnamed.makeInvisible(view)

    @JvmStatic
    fun enableView(view: View?) = unnamed.enableView(view)

    @JvmStatic
    fun disableView(view: View?) = unnamed.disableView(view)

    @JvmStatic
    fun applyImageSize(view: ImageView, imageData: ImageData?, defaultHeight: Int, defaultWidth: Int) =
        view.applyImageSize(imageData, defaultHeight, defaultWidth)

    @JvmStatic
    fun setPaddingFromDimens(
        view: View?,
        @DimenRes left: Int? = null,
        @DimenRes top: Int? = null,
        @DimenRes right: Int? = null,
        @DimenRes bottom: Int? = null
    ) = unnamed.setPaddingFromDimens(view, left, top, right, bottom)

    /** The same padding dimension on all four sides. */
    @JvmStatic
    fun setPaddingDimen(view: View?, @DimenRes dimen: Int) =
        unnamed.setPaddingFromDimens(view, dimen, dimen, dimen, dimen)

    @JvmStatic
    fun applyDrawableStyle(view: ZDrawableConstraintLayout, style: SnippetStyleData?) = view.applyDrawableStyle(style)

    @JvmStatic
    fun bindIconText(view: ZIconFontTextView, iconData: IconStyleData?) = view.bindIconText(iconData)

    @JvmStatic
    fun populateSubtitleRows(context: Context, container: LinearLayout, data: List<VerticalSubtitleListingData>?) =
        unnamed.populateSubtitleRows(context, container, data)
}
