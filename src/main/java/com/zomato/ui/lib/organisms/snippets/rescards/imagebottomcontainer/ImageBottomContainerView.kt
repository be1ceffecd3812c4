/*
 * Renders one bottom tag of a card. It shows either a single remote image, or a text row made of
 * an optional icon or left image, a title and a subtitle on a plain, gradient or bordered
 * background. setData drives all of it: it stores the item, picks padding and corner radius from
 * tagSize, chooses image or text mode, then builds the background, outline and optional fold
 * triangle. dispatchDraw later reads the stored item and cornerRadii to draw a border over the
 * children. Binder2.bindItems adds one view per item to a parent LinearLayout, setting
 * maximumViewWidth and shouldTrimText before setData because trimText reads both during binding.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.BindableSnippet
import unnamed.FontLoader
import unnamed.TextIconBinder
import unnamed.bindZImageVisibility
import unnamed.createBorderGradient
import unnamed.getPixelOffset
import unnamed.loadImageView
import unnamed.resolveColor
import unnamed.resolveColorData
import unnamed.setBottomRoundedOutline
import unnamed.setBackgroundWithStroke
import unnamed.setImageSizeAspect
import unnamed.setMarginsDefaults
import unnamed.setOutlineRoundedBottom
import unnamed.setOutlineRoundedTop
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem
import unnamed.wrapTextLines

class ImageBottomContainerView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : LinearLayout(ctx, set, i), BindableSnippet<ImageTagBottomContainerItem> {

    /**
     * clipPath, clipRect and strokePaint are allocated once here and handed to
     * createBorderGradient on every dispatchDraw.
     */
    private var clipPath = Path()
    private var clipRect = Rect()
    private var strokePaint: Paint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * Pixel radius set in setData, from item.cornerRadius when present, otherwise from the mini or
     * micro spacing depending on tagSize.
     */
    var cornerRadius: Float = 0f
    /**
     * Holds whatever createBorderGradient returned and is passed back to it on the next draw;
     * setData clears it so a newly bound item starts from null.
     */
    private var gradient: LinearGradient? = null
    /**
     * Passed to setImageSizeAspect only when the image data lacks a width or a height.
     */
    val imageRadius = 2.5f
    /**
     * Eight slots, two per corner; setData rewrites all of them on each bind, and dispatchDraw
     * passes the array to createBorderGradient.
     */
    private val cornerRadii: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private val bottomImage: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    /**
     * dispatchDraw reads the border from this, so nothing extra is drawn until setData has run
     * with an item that has a border.
     */
    private var item: ImageTagBottomContainerItem? = null
    private val textLayout: ConstraintLayout
    private val icon: StaticIconView
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val mainContainer: LinearLayout
    private val triangleView: ZRightAngledTriangleView
    private val ellipsis = "..."
    /**
     * Pixel width available to the text; trimText subtracts an icon allowance from it, and a null
     * value turns trimming off.
     */
    var maximumViewWidth: Float? = 0F
    /**
     * Off by default, so directly built views keep full text and rely only on the single-line end
     * ellipsize; Binder2 turns it on.
     */
    var shouldTrimText: Boolean = false
    private val horizontalPadding = getPixelOffset(context, R.dimen.sushi_spacing_pico)
    private val negativeMargin = getPixelOffset(context, R.dimen.sushi_spacing_mini_negative)

    /**
     * The layout must be inflated before the findViewById lookups below can find their children.
     * Turning clipChildren off lets children draw outside this view's bounds.
     */
    init {
        inflate(ctx, R.layout.image_tag_bottom_container_view, this)
        bottomImage = findViewById(R.id.bottom_container_image)
        leftImage = findViewById(R.id.bottom_container_left_image)
        textLayout = findViewById(R.id.bottom_container_text_layout)
        icon = findViewById(R.id.bottom_container_icon)
        titleView = findViewById(R.id.bottom_container_title)
        subtitleView = findViewById(R.id.bottom_container_subtitle)
        mainContainer = findViewById(R.id.mainContainer)
        triangleView = findViewById<ZRightAngledTriangleView>(R.id.z_right_angled_triangle_view)
        clipChildren = false
        orientation = VERTICAL
        titleView.compoundDrawablePadding = getPixelOffset(context, R.dimen.dimen_4)
        subtitleView.compoundDrawablePadding = getPixelOffset(context, R.dimen.dimen_4)
    }

    /**
     * Switches to text mode: the bottom image is hidden and the icon, title and subtitle are
     * bound.
     */
    private fun setupTextLayoutInfo(item: ImageTagBottomContainerItem?) {
        bottomImage.visibility = View.GONE
        textLayout.visibility = View.VISIBLE

        // The icon is tinted white and sized from text_size_75 in sp, whatever the incoming icon
        // data carries.
        val iconConfig =
            ZIconData.create(
                item?.iconData,
                colorRes = R.color.sushi_white,
                sizeInSp = context.resources.getDimension(R.dimen.text_size_75).toInt()
            )
        // Saved because trimText writes a shortened text into these same TextData objects.
        val originalTitle = item?.titleData?.text
        val originalSubtitle = item?.subtitleData?.text
        // The third argument is 2 when the icon data has any size and null otherwise; the size
        // value itself is not passed on.
        TextIconBinder.bindZIcon(icon, iconConfig, item?.iconData?.size?.let { 2 }, 2)
        // Title and subtitle are both one line with end ellipsize, so text that trimText leaves
        // unchanged can still be cut by the view.
        TextIconBinder.bindZText(
            titleView,
            ZTextData.create(
                defaultType = 42,
                textData = trimText(item?.iconData, item?.titleData, maximumViewWidth),
                defaultTextColor = R.color.sushi_white,
                maxLines = 1,
                ellipsize = TextUtils.TruncateAt.END
            )
        )
        TextIconBinder.bindZText(
            subtitleView,
            ZTextData.create(
                defaultType = 22,
                textData = trimText(item?.iconData, item?.subtitleData, maximumViewWidth),
                defaultTextColor = R.color.sushi_white,
                maxLines = 1,
                ellipsize = TextUtils.TruncateAt.END,
            )
        )
        // Putting the texts back means that binding the same item again trims from the full text
        // rather than from an already shortened one.
        item?.titleData?.text = originalTitle
        item?.subtitleData?.text = originalSubtitle

        // With neither an icon code nor a left image URL, the title only needs the femto start
        // margin; otherwise the between spacing separates it from the leading graphic.
        if ((item?.iconData?.code.isNullOrEmpty() && item?.leftImageData?.url.isNullOrEmpty())) {
            titleView.setMarginsDefaults(start = R.dimen.sushi_spacing_femto)
        } else {
            titleView.setMarginsDefaults(start = R.dimen.sushi_spacing_between)
        }
    }

    /**
     * Returns the same TextData it was given, sometimes with shortened text. It changes nothing
     * unless the text, the width and shouldTrimText are all set.
     */
    fun trimText(iconData: IconData?, textData: TextData?, maximumViewWidth: Float?): TextData? {

        if (textData?.text != null && maximumViewWidth != null && shouldTrimText) {
            // The allowance is size_20 without an icon code and size24 with one; for example, a
            // width of 200 minus an allowance of 24 leaves 176 for the text.
            val imageWidth = if(iconData?.code.isNullOrEmpty()) context.resources.getDimensionPixelSize(R.dimen.size_20) else context.resources.getDimensionPixelSize(R.dimen.size24)
            val maxWidth = maximumViewWidth - imageWidth
            // A fresh paint with the bold font and sushi_textsize_200 is built on each call;
            // wrapTextLines splits the text using this paint's measurements.
            val typeface = FontLoader.loadFont(context, R.font.okra_bold)
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            textPaint.typeface = typeface
            textPaint.textSize = context.resources.getDimension(R.dimen.sushi_textsize_200)

            // One line or fewer means the text fits in maxWidth and is returned unchanged.
            val textList = wrapTextLines(textData.text ?: "", maxWidth, textPaint)
            if (textList.size > 1) {
                // This writes into the caller's TextData; setupTextLayoutInfo puts the original
                // text back after binding. Only the first wrapped line survives: if the text wraps as "Free
                // delivery" / "on orders", it becomes "Free delivery...".
                textData.text = textList[0] + ellipsis
            }

        }


        return textData
    }

    /**
     * Children are drawn first, so any border is painted on top of them, and only when the bound
     * item has a border.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        item?.border?.let { border ->
            gradient =
                createBorderGradient(
                    this,
                    canvas,
                    border,
                    strokePaint,
                    clipPath,
                    clipRect,
                    gradient,
                    horizontalPadding,
                    cornerRadii,
                    0
                )
        }
    }

    /**
     * Steps run in order: reset state, set padding, choose image or text mode, compute corner
     * radii, then build the background and outline, and finally size the left image.
     */
    override fun setData(item: ImageTagBottomContainerItem?) {
        this.item = item
        // A recycled view must not reuse the gradient built for a previous item.
        gradient = null
        // The triangle is hidden by default; only the two fold branches below show it again.
        triangleView.visibility = View.GONE
        // tagSize 2 gets the smaller micro/femto padding, and further down the smaller micro
        // corner radius. Every other value, null included, gets mini padding.
        if (item?.tagSize != 2) {
            textLayout.setPadding(
                getPixelOffset(context, R.dimen.sushi_spacing_mini),
                getPixelOffset(context, R.dimen.size_3),
                getPixelOffset(context, R.dimen.sushi_spacing_mini),
                getPixelOffset(context, R.dimen.size_3)
            )
        } else {
            textLayout.setPadding(
                getPixelOffset(context, R.dimen.sushi_spacing_micro),
                getPixelOffset(context, R.dimen.sushi_spacing_femto),
                getPixelOffset(context, R.dimen.sushi_spacing_micro),
                getPixelOffset(context, R.dimen.sushi_spacing_femto)
            )
        }
        (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 0
        // A non-empty image URL wins over every text field. The marginStart reset just above
        // clears a negative margin left by an earlier fold, since only the fold branches set it
        // again.
        if (!item?.imageData?.url.isNullOrEmpty()) {
            textLayout.visibility = View.GONE
            bottomImage.loadImageView(item?.imageData)
            // Images with both dimensions get an explicit size bounded by size_70 and dimen_16;
            // otherwise the size comes from the aspect handling with imageRadius.
            if (item?.imageData?.width != null && item.imageData?.height != null) {
                bottomImage.setImageViewSize(item.imageData, R.dimen.size_70, R.dimen.dimen_16)
            } else {
                bottomImage.setImageSizeAspect(item?.imageData, imageRadius, R.dimen.dimen_16)
            }
            // Folding pulls the view left by a negative margin and shows the triangle. Its color
            // is the first gradient color, else bgColor, else themeColor500, else sushi_red_500.
            if (item?.shouldFoldAtStart == true) {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = negativeMargin
                triangleView.visibility = View.VISIBLE
                val colorData = item.gradientColorData?.colors?.firstOrNull() ?: item.bgColor
                val z = ZColorData.create(colorData, R.attr.themeColor500, R.color.sushi_red_500)
                triangleView.setTriangleColor(z.getColor(context))
            }
        } else {
            setupTextLayoutInfo(item)
        }

        // For example, with no cornerRadius and tagSize 2 the radius is the micro spacing, while
        // any other tagSize, null included, gets the mini spacing.
        cornerRadius = if (item?.cornerRadius != null) {
            item.cornerRadius!!.toPixelsSystem()
        } else {
            if (item?.tagSize != 2) getPixelOffset(context, R.dimen.sushi_spacing_mini) else getPixelOffset(
                context,
                R.dimen.sushi_spacing_micro
            )
        }.toFloat()

        // Top-left corner uses half the radius, bottom-left stays square
        cornerRadii[0] = cornerRadius / 2
        cornerRadii[1] = cornerRadius / 2
        // Slots 2 to 5 keep the full radius; a radius of 8 gives 4, 4, 8, 8, 8, 8, 0, 0.
        cornerRadii[2] = cornerRadius
        cornerRadii[3] = cornerRadius
        cornerRadii[4] = cornerRadius
        cornerRadii[5] = cornerRadius
        cornerRadii[6] = 0f
        cornerRadii[7] = 0f

        // Backgrounds and outlines are built only in text mode; image mode clears both in the else
        // branch.
        if (item?.imageData?.url.isNullOrEmpty()) {
            if (!item?.gradientColorData?.colors.isNullOrEmpty()) {
                val gradientData: GradientColorData? = item?.gradientColorData
                mainContainer.background = if (item != null && gradientData != null) {
                    // This writes into the item's own GradientColorData, so the zero radius and
                    // stroke settings stay on the item after binding.
                    gradientData.cornerRadius = 0f
                    gradientData.strokeColor =
                        if (item.borderColor != null) ZColorData.create(item.borderColor) else null
                    // The stroke is set only when borderColor exists, and here it is
                    // dimen_point_five wide.
                    gradientData.strokeWidth =
                        if (item.borderColor != null) getPixelOffset(context, R.dimen.dimen_point_five) else null
                    gradientData.getLinearGradientColorDrawable(
                        context,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                } else {
                    null
                }
            } else if (item?.bgColor != null) {
                // The plain color is set first, then replaced by a shape with zero radius, a
                // pico-wide border in borderColor, or in the background color itself when
                // borderColor does not resolve.
                mainContainer.setBackgroundColor(ZColorData.create(item.bgColor).getColor(context))
                mainContainer.setShapeBackgroundDefault(
                    ZColorData.create(item.bgColor).getColor(context),
                    0f,
                    resolveColorData(context, item.borderColor) ?: ZColorData.create(item.bgColor).getColor(context),
                    getPixelOffset(context, R.dimen.sushi_spacing_pico),
                    null
                )
            } else {
                mainContainer.background = null
            }
            // In fold mode the background built above is replaced by one using the same shaped
            // corners as cornerRadii, and outline clipping is turned off.
            if (item?.shouldFoldAtStart == true) {
                clipToOutline = false
                (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = negativeMargin
                if (!item.gradientColorData?.colors.isNullOrEmpty()) {
                    val gradientData: GradientColorData? = item.gradientColorData
                    mainContainer.background = if (gradientData != null) {
                        gradientData.cornerRadiusArray = arrayListOf(
                            cornerRadius / 2, cornerRadius / 2, cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius, 0f, 0f
                        )
                        gradientData.strokeColor =
                            if (item.borderColor != null) ZColorData.create(item.borderColor) else null
                        gradientData.strokeWidth =
                            if (item.borderColor != null) getPixelOffset(context, R.dimen.sushi_spacing_pico) else null
                        gradientData.getLinearGradientColorDrawable(
                            context,
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        )
                    } else {
                        null
                    }
                } else if (item.bgColor != null) {
                    mainContainer.setBackgroundWithStroke(
                        ZColorData.create(item.bgColor).getColor(context),
                        floatArrayOf(
                            cornerRadius / 2, cornerRadius / 2, cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius, 0f, 0f
                        ),
                        resolveColorData(context, item.borderColor) ?: ZColorData.create(item.bgColor).getColor(context),
                        getPixelOffset(context, R.dimen.sushi_spacing_pico)
                    )
                } else {
                    mainContainer.background = null
                }
                val colorData = item.gradientColorData?.colors?.firstOrNull() ?: item.bgColor
                val z = ZColorData.create(colorData, R.attr.themeColor500, R.color.sushi_red_500)
                triangleView.setTriangleColor(z.getColor(context))
                triangleView.visibility = View.VISIBLE
            } else if (item?.shouldClipEnd == true && item.shouldClipStart == true) {
                setBottomRoundedOutline(cornerRadius, 0, this)
            } else if (item?.shouldClipEnd == true) {
                setOutlineRoundedBottom(cornerRadius)
            } else if (item?.shouldClipStart == true) {
                setOutlineRoundedTop(cornerRadius)
            } else
                setBottomRoundedOutline(0f, 0, this)
        } else {
            // In image mode the container has no background and no outline clipping.
            mainContainer.background = null
            clipToOutline = false
        }

        // Runs in both modes; the left image is sized to 16 by 16 and its visibility is decided by
        // its own image data.
        leftImage.apply {
            setImageViewSize(item?.leftImageData, R.dimen.dimen_16, R.dimen.dimen_16)
            bindZImageVisibility(ZImageData.create(item?.leftImageData), null)

        }
    }


    object Binder2 {
        // Fills the layout with one view per container item
        @JvmStatic
        fun bindItems(
            layout: LinearLayout?,
            container: ImageTagBottomContainer?,
            integer: Int?
        ) {
            if (layout == null) {
                return
            }
            // Views are removed before the empty check, so an empty or null item list leaves the
            // layout both empty and gone.
            layout.removeAllViews()

            val items = container?.items
            if (items.isNullOrEmpty()) {
                layout.visibility = View.GONE
                return
            }

            val context = layout.context

            layout.visibility = View.VISIBLE

            // This single params object is assigned to every child, so each view gets the same
            // margins.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The orientation enum is compared by name. A null container or orientation falls to
            // vertical with a macro top margin, while horizontal gets a micro start margin and
            // centred items.
            layout.orientation = if (container?.orientation?.name == "HORIZONTAL") {
                layout.gravity = Gravity.CENTER_VERTICAL
                params.marginStart = getPixelOffset(context, R.dimen.sushi_spacing_micro)
                LinearLayout.HORIZONTAL
            } else {
                params.topMargin = getPixelOffset(context, R.dimen.sushi_spacing_macro)
                LinearLayout.VERTICAL
            }

            items.forEach { item ->
                val view = ImageBottomContainerView(context)
                // Both fields must be set before setData, which calls trimText; a null integer
                // gives a null width, so no trimming happens.
                view.maximumViewWidth = integer?.toFloat()
                view.shouldTrimText = true
                view.setData(item)
                view.layoutParams = params
                layout.addView(view)
            }
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
