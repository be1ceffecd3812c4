/*
 * Renders an ImageTitleSnippetType22Data as a vertical card with a rounded top image, an icon font
 * glyph, a title, two subtitles, an optional stack of one-line vertical subtitles, and two
 * optional top-right icons. Everything is driven by setData, which returns at once on null.
 * Otherwise it binds the image, then the texts and icon, then root padding, background and
 * elevation, then the subtitles, the click listeners and the right icons, and last the image
 * stroke. Taps go to the optional interactionListener, and with no listener every handler does
 * nothing. The default fields are computed once at construction and fill in whatever the data
 * leaves out.
 */
package com.library.zomato.uikit.snippets.type22

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.populateVerticalSubtitles
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke
import unnamed.AppContextHolder
import unnamed.DataBindable
import unnamed.DimensionUtils
import unnamed.ImageTitleSnippetListener
import unnamed.ImageTitleSnippetType22Binding
import unnamed.ResourceUtils
import unnamed.applyImageSize
import unnamed.applyScaleTypeDefault
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.buildCornerRadii
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.hideView
import unnamed.isNullOrEmpty
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setCornerBackground
import unnamed.setPaddingFromDimens
import unnamed.setPaddingKeepingNulls
import unnamed.showView

class ImageTitleSnippetType22View @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interactionListener: ImageTitleSnippetListener? = null
) : LinearLayout(ctx, attributeSet, defStyle), DataBindable<ImageTitleSnippetType22Data> {

    /**
     * Keeps the constructor's Context for the color lookups in setRootData and for building the
     * vertical subtitles.
     */
    private val themedContext: Context = ctx

    companion object {
        val defaultValue = 0
    }
    /**
     * Inflated into this view during construction, so every child view exists before the first
     * setData call.
     */
    private val binding: ImageTitleSnippetType22Binding =
        ImageTitleSnippetType22Binding.inflate(LayoutInflater.from(context), this)

    /**
     * The 0dp dimension serves as the default elevation and also as the radius for all eight
     * default corner values.
     */
    private val defaultElevation = ResourceUtils.getDimenFloat(R.dimen.dimen_0dp)
    private val defaultBorderWidth = ResourceUtils.getDimenPixel(R.dimen.dimen_0dp)
    /**
     * GradientDrawable corner radii take an x and a y radius for each of the four corners, which
     * gives eight entries, all zero here.
     */
    private val defaultCornerRadii = floatArrayOf(
        defaultElevation, defaultElevation,
        defaultElevation, defaultElevation,
        defaultElevation, defaultElevation,
        defaultElevation, defaultElevation
    )
    private val defaultBgColor = ResourceUtils.getColor(R.color.sushi_color_white)
    /**
     * Used when data has no bgGradient, so the root always gets a gradient with two identical
     * colors.
     */
    private val defaultGradient = GradientColorData(
        listOf(
            ColorData("white", null, null, null, null, 0.0),
            ColorData("white", null, null, null, null, 0.0)
        )
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Sets a starting corner radius, which setData replaces with the image border radius
        // whenever one is given.
        binding.topImage.setCornerRadius(
            ResourceUtils.getDimenFloat(R.dimen.size_64)
        )
    }

    /**
     * Draws a transparent background with a stroke behind the top image. The radius comes from the
     * image border or 64f, the color becomes transparent if it can't be resolved, and the width
     * falls back to 0. Without stroke details nothing shows.
     */
    private fun setImageStrokeDetails(data: ImageTitleSnippetType22Data?) {
        binding.topImage.setBackgroundWithStroke(
            bgColor = ResourceUtils.getColor(R.color.transparent),
            cornerRadii = buildCornerRadii(
                cornerRadiusData = CornerRadiusData(isRounded = true),
                radius = data?.imageData?.border?.radius ?: 64f
            ),
            strokeColor = context?.let {
                it.resolveColorData(data?.imageStrokeDetails?.strokeColor)
            } ?: ResourceUtils.getColor(R.color.transparent),
            strokeWidth = data?.imageStrokeDetails?.strokeWidth ?: 0
        )
    }

    /**
     * Binds the first top-right icon. Its background is shown only when bgColor resolves to a
     * color. Both the icon and its background report onSnippetLongClick with the whole data, not a
     * click action.
     */
    private fun setRightIcon(data: ImageTitleSnippetType22Data?) {
        binding.topRightIcon.bindIconData(
            data = data?.topRightIconData
        )
        val bgColorTyped: ColorData? = data?.topRightIconData?.bgColor
        val bgColor: Int? = context.getColorFromData(bgColorTyped)
        if (bgColor != null) {
            binding.topRightIconBg.showView()
            // The same 100dp value is converted to pixels twice, once by DimensionUtils for the
            // radius and once by TypedValue.applyDimension with the app display metrics for the
            // border width. On a density 2.0 screen that gives 200 px.
            val size = 100f
            setCornerBackground(
                cornerRadius = DimensionUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, size),
                borderWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    size,
                    AppContextHolder.getAppContext().resources.displayMetrics
                ),
                color = bgColor,
                view = binding.topRightIconBg
            )
        } else {
            binding.topRightIconBg.hideView()
        }


        // Listeners are set again on every bind, replacing the old ones, so the lambdas always
        // capture the latest data.
        binding.topRightIconBg.setOnClickListener {
            interactionListener?.onSnippetLongClick(data)
        }

        binding.topRightIcon.setOnClickListener {
            interactionListener?.onSnippetLongClick(data)
        }
    }

    /**
     * Works like setRightIcon for topRightIconData2, except taps send that icon's clickAction to
     * onActionItemClicked, and the action may be null.
     */
    private fun setRightIcon2(data: ImageTitleSnippetType22Data?) {
        binding.topRightIcon2.bindIconData(
            data = data?.topRightIconData2
        )
        val bgColorTyped: ColorData? = data?.topRightIconData2?.bgColor
        val bgColor: Int? = context.getColorFromData(bgColorTyped)
        if (bgColor != null) {
            binding.topRightIconBg2.showView()
            val size = 100f
            setCornerBackground(
                cornerRadius = DimensionUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, size),
                borderWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    size,
                    AppContextHolder.getAppContext().resources.displayMetrics
                ),
                color = bgColor,
                view = binding.topRightIconBg2
            )
        } else {
            binding.topRightIconBg2.hideView()
        }

        binding.topRightIconBg2.setOnClickListener {
            interactionListener?.onActionItemClicked(
                data?.topRightIconData2?.clickAction
            )
        }

        binding.topRightIcon2.setOnClickListener {
            interactionListener?.onActionItemClicked(
                data?.topRightIconData2?.clickAction
            )
        }
    }

    /**
     * Applies padding, background, stroke and elevation to the root. Explicit paddingParams go
     * through setPaddingKeepingNulls, and without them every side gets sushi_spacing_base.
     */
    private fun setRootData(data: ImageTitleSnippetType22Data?) {

        val paddingData = data?.paddingParams
        if (paddingData != null) {
            setPaddingKeepingNulls(
                binding.root,
                left = paddingData.left,
                top = paddingData.top,
                right = paddingData.right,
                bottom = paddingData.bottom
            )
        } else {
            binding.root.setPaddingFromDimens(
                left = R.dimen.sushi_spacing_base,
                top = R.dimen.sushi_spacing_base,
                right = R.dimen.sushi_spacing_base,
                bottom = R.dimen.sushi_spacing_base
            )
        }
        binding.root.apply {
            // Without data values this falls back to the white default gradient, zero corners, a
            // stroke in the default white color and a zero-width stroke.
            setGradientBackgroundWithStroke(
                gradientColorData = data?.bgGradient ?: defaultGradient,
                cornerRadii = data?.cornerRadii?.toFloatArray() ?: defaultCornerRadii,
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                strokeColor = themedContext.getColorFromData(data?.stroke?.strokeColor) ?: defaultBgColor,
                strokeWidth = data?.stroke?.strokeWidth?.toFloat()?.let { DimensionUtils.toPx(1, it).toInt() } ?: defaultBorderWidth,
            )

            // Elevation is given in dp and converted to pixels, falling back to the 0dp default.
            elevation = data?.elevation?.let {
                DimensionUtils.toPx(TypedValue.COMPLEX_UNIT_DIP, it.toFloat())
            } ?: defaultElevation
        }
    }

    /**
     * Binds the title and both subtitles with their own text types and default grey colors, then
     * the icon font glyph.
     */
    private fun setTextAndIconData(data: ImageTitleSnippetType22Data?) {
        binding.title.bindMarkdownTextDefaults(
            ZTextData.create(34, data?.titleData, defaultTextColor = R.color.sushi_grey_600)
        )

        binding.subtitle1.bindMarkdownTextDefaults(
            ZTextData.create(38, data?.subtitleData, defaultTextColor = R.color.sushi_grey_900)
        )
        // Only subtitle1 takes gravity from its alignment string, and the other texts keep their
        // layout gravity.
        val gravity = getGravityFromString(data?.subtitleData?.alignment)
        binding.subtitle1.setGravity(gravity)

        binding.subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(35, data?.subtitle2Data, defaultTextColor = R.color.sushi_grey_600)
        )

        val iconTextData = ZIconData.create(data?.iconData)
        binding.topIcon.bindIconFontData(iconTextData)
        // The top icon is drawn 40dp.
        binding.topIcon.setTextSize(
            android.util.TypedValue.COMPLEX_UNIT_PX,
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_40dp).toFloat()
        )
    }

    /**
     * Every part is rebound from the given data, so a recycled view shows no values left over from
     * an earlier item except where data is null.
     */
    override fun setData(data: ImageTitleSnippetType22Data?) {
        // Null data returns before anything is touched, so the view keeps whatever it showed
        // before.
        data ?: return

        binding.topImage.applyScaleTypeDefault(data.imageData?.scaleType)
        binding.topImage.bindZImageVisibility(ZImageData.create(data.imageData), null)
        // The image falls back to size_100 for both width and height when imageData gives no size.
        binding.topImage.applyImageSize(
            data.imageData,
            ResourceUtils.getDimenPixel(R.dimen.size_100),
            ResourceUtils.getDimenPixel(R.dimen.size_100)
        )
        val cornerRadius = data.imageData?.border?.radius ?: ResourceUtils.getDimenFloat(R.dimen.size_64)
        binding.topImage.setCornerRadius(cornerRadius)

        val intDrawablePaddingFromDimen: Int = ResourceUtils.getDimenPixel(R.dimen.dimen_6dp)
        binding.title.compoundDrawablePadding = intDrawablePaddingFromDimen

        setTextAndIconData(data)
        setRootData(data)

        // A null or empty list hides the subtitle container. Otherwise each entry becomes a
        // one-line text with micro top padding.
        if(data.verticalSubtitlesData.isNullOrEmpty()){
            binding.horizontalLinearLayout.hideView()
        } else {
            // The elvis fallback is only there to satisfy the type checker, because the branch
            // above already rules out null.
            val sources= data.verticalSubtitlesData ?: listOf()
            populateVerticalSubtitles(
                context = themedContext,
                it = sources,
                verticalLinearLayout = binding.horizontalLinearLayout,
                textViewType = 23,
                textAlignment = R.color.sushi_grey_800,
                paddingTop = R.dimen.sushi_spacing_micro,
                maxLines = 1,
                )
        }

        binding.imageTopIcon.bindIconData(data.imageTopIcon)

        // A tap on the root reports the whole data through onSnippetClick.
        binding.root.setOnClickListener {
            interactionListener?.onSnippetClick(data)
        }

        setRightIcon(data)
        setRightIcon2(data)
        // The stroke is applied last, after the corner radius has been set on the image above.
        setImageStrokeDetails(data)

    }
}
