/*
 * Builds a horizontal snippet row and binds a V2ImageTextSnippetDataType59 into two images, a
 * title row with a right-aligned title, a subtitle, a button, two icons and an overlay text inside
 * a padded container. The init block creates the view tree once and attaches click listeners that
 * read currentData only when a click happens. setData stores the new data, rebinds every child,
 * chooses the row and overlay backgrounds, then marks the data as tracked. Callbacks on
 * interaction receive the currentData held at click time.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type59

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.applyBackgroundStyle
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender
import unnamed.V2ImageTextType59Callback
import unnamed.applyScaleType
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setBackgroundWithCornerRadii
import unnamed.setImageSizeAspect
import unnamed.setMarginsDefaults
import unnamed.setPaddingDefaults
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setTrackedClickListenerLazy

class ZV2ImageTextSnippetType59 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: V2ImageTextType59Callback? = null
) : LinearLayout(context, attrs, defStyleAttr, 0), DataBindable<V2ImageTextSnippetDataType59> {

    /**
     * Holds the last bound data. setData compares against it to skip rebinding, and the click
     * lambdas read it when a click happens.
     */
    var currentData: V2ImageTextSnippetDataType59? = null

    val imageView = ZRoundedImageView(context)
    val topImageView = ZRoundedImageView(context)
    val rightButton = ZButton(context)
    private val overlayText = ZTextView(context)

    private val overlayContainer = FrameLayout(context)
    /**
     * Computed once from sushi_spacing_extra and used only for the two bottom corners of the
     * overlay container background.
     */
    private val cornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_extra).toFloat()

    val title = ZTextView(context)
    val rightTitle = ZTextView(context)
    val subtitle = ZTextView(context)
    val textContainer = LinearLayout(context)
    val titleContainer = LinearLayout(context)
    val rightIcon1 = ZIconFontTextView(context)
    val rightIcon2 = ZIconFontTextView(context)

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        // Fixed initial height for both image views. setData may later resize them from the image
        // data.
        val size32 = context.getPixelOffset(R.dimen.size_32)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        textContainer.apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
        }

        titleContainer.apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
        }

        // The main image is centred vertically in the row and starts with square corners and
        // CENTER scaling; setData can replace the scale type.
        imageView.apply {
            layoutParams = LayoutParams(WRAP_CONTENT, size32).apply {
                gravity = Gravity.CENTER
            }
            setCornerRadius(0f)
            scaleType = ImageView.ScaleType.CENTER
        }
        addView(imageView)
        imageView.setMarginsDefaults(end = R.dimen.sushi_spacing_base)


        // Unlike imageView, this image is pinned to the top of the row.
        topImageView.apply {
            layoutParams = LayoutParams(WRAP_CONTENT, size32).apply {
                gravity = Gravity.TOP
            }
            setCornerRadius(0f)
            scaleType = ImageView.ScaleType.CENTER
        }
        addView(topImageView)
        topImageView.setMarginsDefaults(end = R.dimen.sushi_spacing_base)

        // A width of 0 with weight 1 gives the title all leftover space in titleContainer, so
        // rightTitle keeps its wrapped width at the right edge.
        title.layoutParams = LayoutParams(0, WRAP_CONTENT, 1f)
        rightTitle.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        rightTitle.gravity = Gravity.RIGHT
        titleContainer.layoutParams = LayoutParams(MATCH_PARENT,WRAP_CONTENT)
        textContainer.setPaddingDefaults(end = R.dimen.sushi_spacing_base)
        textContainer.addView(titleContainer)
        titleContainer.addView(title)
        titleContainer.addView(rightTitle)
        titleContainer.setMarginsDefaults(bottom = R.dimen.sushi_spacing_nano)
        subtitle.setMarginsDefaults(top = R.dimen.sushi_spacing_nano)
        // A weight of 1 lets the text column fill the row width left over by the images, the
        // button and the icons.
        textContainer.layoutParams = LayoutParams(0, WRAP_CONTENT, 1f)
        textContainer.addView(subtitle)
        addView(textContainer)

        rightButton.setMarginsDefaults(end = R.dimen.sushi_spacing_base)
        // addView order fixes the left-to-right order: image, top image, text, button, icon 1,
        // icon 2, overlay.
        addView(rightButton)
        addView(rightIcon1)
        addView(rightIcon2)

        rightIcon2.setMarginsDefaults(start = R.dimen.sushi_spacing_page_side)
        addView(overlayContainer, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        overlayText.apply {
            val spacing = context.getPixelOffset(R.dimen.sushi_spacing_micro)
            compoundDrawablePadding = spacing
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
        overlayContainer.addView(overlayText)
        overlayContainer.setPaddingDefaults(top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)

        // The data supplier is a lambda, so the tracked click reports the data bound at click time
        // rather than the null present during init.
        setTrackedClickListenerLazy({ currentData }, rightButton) {
            interaction?.onType59ButtonClicked(currentData)
        }

        setTrackedClickListenerLazy({ currentData }, rightIcon1) {
            interaction?.onType59ImageClicked(currentData)
        }
        setTrackedClickListenerLazy({ currentData }, rightIcon2) {
            interaction?.onType59ImageClicked(currentData)
        }

        // A click on the whole row uses a plain listener, so it skips the tracked-click path used
        // by the child views.
        setOnClickListener { interaction?.onType59SnippetClicked(currentData) }
        setTrackedClickListenerLazy({ currentData }, overlayText) {
            interaction?.onType59SecondaryButtonClicked(currentData)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType59?) {
        // Returns early when the data equals the stored value. Because currentData starts as null,
        // a first call with null binds nothing and leaves the children in their init state.
        if (currentData == data) return
        currentData = data

        // Top Image
        val hasTopImage = data?.topImageData?.url.isNullOrEmpty().not()
        topImageView.apply {
            if (hasTopImage) {
                setImageSizeAspect(data?.topImageData, 1f, R.dimen.size_32)
                bindImageVisibility(data?.topImageData, 1f)
            } else {
                visibility = GONE
            }
        }

        val hasMainImage = data?.imageData?.url.isNullOrEmpty().not()
        imageView.apply {
            if (hasMainImage) {
                // When the data gives both height and width, those sizes are used, capped by
                // size_32. Otherwise the size falls back to a 1.06 aspect ratio against size_32.
                if(data?.imageData?.height != null && data.imageData?.width != null){
                    setImageViewSize(data = data.imageData, maxWidth = R.dimen.size_32, height = R.dimen.size_32)
                }else{
                    setImageSizeAspect(data?.imageData, 1.06f, R.dimen.size_32)
                }
                bindImageVisibility(data?.imageData, 1.06f)
                applyScaleType(data?.imageData?.scaleType,ImageView.ScaleType.CENTER)
            } else {
                visibility = GONE
            }
        }

        title.bindMarkdownTextDefaults(
            ZTextData.create(33, data?.titleData, colorRes = R.color.sushi_black)
        )
        rightTitle.bindMarkdownTextDefaults(
            ZTextData.create(33, data?.rightTitleData, colorRes = R.color.sushi_black)
        )
        rightIcon1.bindIconData(data?.rightIcon1)
        rightIcon2.bindIconData(data?.rightIcon2)
        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(22, data?.subtitleData, colorRes = R.color.sushi_grey_700)
        )
        rightButton.setData(data?.buttonData)

        // A null or false shouldUseDecoration applies the data's background style, using white as
        // the colour resource. Only an explicit true clears the background.
        if (data?.shouldUseDecoration != true) {
            applyBackgroundStyle(data, colorRes = R.color.sushi_white)
        } else {
            background = null
        }

        // The overlay text takes its content from button2Data's text, colour and icons. When
        // button2Data is null, every field passed here is null.
        overlayText.bindTextDataDefaults(
            ZTextData.create(33,
                TextData(data?.button2Data?.text,
                    color = data?.button2Data?.color,
                    prefixIcon = data?.button2Data?.prefixIcon,
                    suffixIcon = data?.button2Data?.suffixIcon
                ))
        )

        // getColorFromData resolves button2Data's bgColor. When it resolves, only the bottom
        // corners are rounded, and the top corners stay square against the content above.
        val bgColor = context.getColorFromData(data?.button2Data?.bgColor)
        // When no colour resolves, the container background is cleared.
        if (bgColor == null) overlayContainer.background = null
        bgColor?.let {
            overlayContainer.setBackgroundWithCornerRadii(
                it,
                floatArrayOf(
                    0f, 0f, 0f, 0f,   // top-left and top-right radii
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius  // bottom-right and bottom-left radii
                )
            )
        }

        // The container copies the visibility that binding left on overlayText, so its padding
        // never shows around a hidden text.
        overlayContainer.visibility = if (overlayText.visibility == VISIBLE) VISIBLE else GONE


        // The loading and failure report runs only when a logger exists and isTracked is exactly
        // false. With a null isTracked it is skipped.
        EventLoggerUtils.logger?.let {
            if (currentData?.isTracked == false) {
                it.onLoading()
                TrackingEventSender.instance.reportFailure(currentData, null)
            }
        }
        // The flag is set to true even when no logger exists, so a later bind of the same object
        // does not report again.
        currentData?.isTracked = true
        // Runs after the init padding, so padding from layoutConfigData is the final padding on
        // textContainer.
        textContainer.setPaddingFromLayoutConfigOrKeep(currentData?.layoutConfigData)
    }
}
