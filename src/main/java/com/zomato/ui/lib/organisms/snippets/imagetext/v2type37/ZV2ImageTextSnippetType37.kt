/*
 * A card-like ConstraintLayout that inflates a fixed layout (circular left image, title,
 * truncatable subtitle, second subtitle, right button, background image) and fills it from a
 * V2ImageTextSnippetDataType37. setData stores the data, drops the cached border gradient, binds
 * each child, then picks one of three backgrounds: a gradient drawable, a solid rounded shape, or
 * none, and sets the inner container's margins to match. dispatchDraw draws the children first and
 * then, if the data has a border, hands the shared path, bounds, paint and corner array to
 * createBorderGradient. It keeps the returned gradient for the next frame. Taps on the whole view
 * and on the button are forwarded to interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setAspectRatioSize

import unnamed.ActionItemCallback
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.createBorderGradient
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.nullToEmpty
import unnamed.resolveColorData
import unnamed.setMarginsIfChanged
import unnamed.setShapeBackgroundDefault

class ZV2ImageTextSnippetType37 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    callback: ActionItemCallback? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, 0), DataBindable<V2ImageTextSnippetDataType37> {
    private val leftImage: ZCircularImageView
    private val rightButton: ZButton
    private val titleView: ZTextView
    private val subtitleView: ZTruncatedTextView
    private val subtitle2View: ZTextView
    private val bgImageView: ZRoundedImageView
    private val dummyContainer: View
    var snippetData: V2ImageTextSnippetDataType37? = null
    private val strokeWidth: Int
    /**
     * Starts as the constructor callback but can be reassigned; both click listeners read it at
     * click time, so a later assignment takes effect without rebinding.
     */
    var interaction: ActionItemCallback? = callback
    private val aspectRatio = 1f
    val dimen6: Int = context.resources.getDimensionPixelOffset(R.dimen.size_6)
    val dimen12: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    /**
     * Kept between draws and passed back into createBorderGradient; setData clears it so new
     * border data is not drawn with a gradient built for earlier data.
     */
    var borderGradient: LinearGradient? = null
    val path = Path()
    val bounds = Rect()
    val paint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * Eight values, an x and y radius for each of the four corners; setData fills them all with
     * one radius, so a draw before any setData uses square corners.
     */
    val corners = FloatArray(8) { 0f }
    val DEFAULT_ASPECT_RATIO = 5.75f
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_37, this)
        leftImage = findViewById(R.id.leftImage)
        rightButton = findViewById(R.id.rightButton)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        bgImageView = findViewById(R.id.bg_image)
        dummyContainer = findViewById(R.id.dummy_container)
        strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        leftImage.aspectRatio = 1f
        // Lets children draw outside this view's bounds instead of being clipped.
        clipChildren = false
        // snippetData is read when the tap happens, so before any setData the callback receives a
        // null action.
        setOnClickListener { interaction?.onActionClick(snippetData?.headerClickAction) }
    }

    /**
     * Sum of [leftImage]'s width, its margin and the base spacing.
     */
    private fun getPaddingForSubtitleView(): Float {
        // Uses the requested layout width rather than the measured one. For example, a width of
        // 40px, an 8px start margin and 12px base spacing give 60.
        val layoutParams = leftImage.layoutParams
        return leftImage.layoutParams.width.toFloat() +
            (if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0) +
            context.getPixelOffset(R.dimen.sushi_spacing_base)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn before the border so the stroke sits on top of them.
        super.dispatchDraw(canvas)
        snippetData?.border?.let { borderData ->
            borderGradient = this.createBorderGradient(canvas, borderData, paint, path, bounds, borderGradient, strokeWidth, corners)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType37?) {
        // Null data leaves the previous binding on screen unchanged.
        data ?: return
        snippetData = data
        borderGradient = null
        leftImage.setAspectRatioSize(data.imageData, aspectRatio, R.dimen.dimen_18)
        leftImage.bindImageVisibility(data.imageData, aspectRatio)

        data.titleData.run {
            titleView.bindMarkdownTextDefaults(
                ZTextData.create(
                    22,
                    this,
                    prefixText = this?.prefixText,
                    suffixText = this?.suffixText,
                    defaultTextColor = R.color.sushi_black,
                    defaultMaxLines = 2,
                ),
            )
            // A missing title or alignment falls back to START.
            val gravity = this?.alignment?.let { it.getGravityFromString() } ?: Gravity.START
            titleView.setGravity(gravity)
        }
        data.subtitleData?.run {
            // A line limit switches to the truncated path with a tappable "read more" tail that
            // expands the full text. The padding passed along is the left image's space plus
            // data.extraPadding.
            val maxLines = this.maxTruncationLineLimit
            (maxLines?.let {
                subtitleView.setShowFullTextOnClick(true)
                subtitleView.setTailText(subtitleView.context.getString(R.string.read_more_all_small))
                subtitleView.setTailColor(subtitleView.context.getColorFromData(data.tailColor) ?: ColorUtils.getColor(subtitleView.context, R.color.sushi_grey_900))
                subtitleView.setTruncatedText(this.text.nullToEmpty(), maxLines, getPaddingForSubtitleView().plus(data.extraPadding))
                subtitleView.visibility = View.VISIBLE
            }) ?: run {
                subtitleView.bindMarkdownTextDefaults(
                    ZTextData.create(13, this),
                )
            } ?: run { subtitleView.visibility = View.GONE }
        } ?: run {
            subtitleView.visibility = View.GONE
        }

        subtitle2View.bindMarkdownTextDefaults(
            ZTextData.create(13, data.subtitle2Data),
        )

        rightButton.run {
            // The qualified this is needed because inside run a bare strokeWidth would refer to
            // the button's own property.
            strokeWidth = this@ZV2ImageTextSnippetType37.strokeWidth
            setButtonData(data.rightButton, R.dimen.dimen_0)
            setPadding(dimen6, 0, dimen6, 0)
            setOnClickListener { interaction?.onActionClick(data.rightButton?.clickAction) }
        }

        // Precedence: data.cornerRadius in dp, then the border's radius in dp, then
        // sushi_spacing_mini in pixels. A null cornerRadius with a border radius of 12 uses 12dp
        // converted to pixels.
        val cornerRadius = data.cornerRadius?.dpToPxSystem()
            ?: data.border?.radius?.dpToPxSystem()
            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        // apply returns the same float while filling corners, so the border path, background and
        // bgImageView share one radius.
        val updatedRadius = cornerRadius.toFloat().apply {
            corners.fill(this)
        }
        // Changes the data's gradientColorData in place. It sets the radius, a stroke colour from
        // borderColor (transparent as fallback) and the stroke width, then uses it as the
        // background. The container gets dimen12 on every side, while the other branches use
        // dimen6 on two sides.
        data.gradientColorData?.let { gradientData ->
            gradientData.cornerRadius = updatedRadius
            data.gradientColorData?.strokeColor = ZColorData.create(data.borderColor, colorRes = R.color.color_transparent)
            data.gradientColorData?.strokeWidth = strokeWidth
            background = data.gradientColorData?.getLinearGradientColorDrawable(context)
            dummyContainer.setMarginsIfChanged(dimen12, dimen12, dimen12, dimen12)
        } ?: run {
            data.backgroundColor?.let {
                // Unresolvable background or border colours fall back to transparent.
                val backgroundColor = context.resolveColorData(it) ?: ColorUtils.getColor(context, R.color.color_transparent)
                val borderColor = context.resolveColorData(data.borderColor) ?: ColorUtils.getColor(context, R.color.color_transparent)
                setShapeBackgroundDefault(
                    bgColor = backgroundColor,
                    cornerRadius = updatedRadius,
                    strokeColor = borderColor,
                    strokeWidth = strokeWidth,
                )
                dummyContainer.setMarginsIfChanged(dimen12, dimen6, dimen12, dimen6)
            } ?: run {
                // Clearing the background keeps a reused view from showing the previous data's
                // drawable.
                background = null
                dummyContainer.setMarginsIfChanged(dimen12, dimen6, dimen12, dimen6)
            }
        }
        // The background image uses the fixed 5.75 ratio and the card's corner radius.
        bgImageView.bindImageVisibility(data.bgImage, DEFAULT_ASPECT_RATIO)
        bgImageView.cornerRadius = updatedRadius
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
