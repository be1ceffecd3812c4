/*
 * Renders a text snippet as a vertical LinearLayout. The constructor inflates the layout, caches
 * its child views and wires a click listener; setData then binds one ZTextSnippetType5Data into
 * those children. Binding runs through the separator, prefix icon, title, three subtitles, prefix
 * image and Lottie animation, hiding any part whose data is absent or empty, and it ends by
 * choosing the padding. The last bound object is kept in data, which the click handler and
 * TextSnippetDataGetter read at click time, so a click reflects the latest binding.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZigZagSeparator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.DataBindable
import unnamed.TagViews
import unnamed.ResourceUtils2
import unnamed.ZTextSnippetType5Data
import unnamed.bindIconFontData
import unnamed.bindImageDataDefaults
import unnamed.bindMarkdownTextDefaults
import unnamed.buildTextWithSuffix
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.parseMarkdownTextDefaults
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setTrackedClickListenerLazy
import unnamed.setViewGravity
import unnamed.setViewSize

/**
 * When clickListener is null, the click lambda registered in init does nothing.
 */
open class ZTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val clickListener: ActionClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTextSnippetType5Data> {

    private val topSeparator: ZigZagSeparator
    private val prefixIcon: ZIconFontTextView

    private val subtitle: ZTextView

    private val subtitle2: ZTextView

    private val subtitle3: ZTextView

    private val title: ZTextView
    private val titleContainer: LinearLayout
    private val prefixImage: ZRoundedImageView
    private val lottieAnimationView: ZLottieAnimationView

    /**
     * Children are looked up only after inflate, because findViewById searches the views that
     * inflate has just attached to this layout.
     */
    init {
        inflate(context, R.layout.layout_text_snippet_type_5, this)
        prefixIcon = findViewById(R.id.prefixIcon)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        title = findViewById(R.id.title)
        titleContainer = findViewById(R.id.titleContainer)
        prefixImage = findViewById(R.id.prefix_image)
        topSeparator = findViewById(R.id.top_separator)
        lottieAnimationView = findViewById(R.id.lottie_animation_view)
        // Both the lambda and the getter read data when a click happens, not now, so a click
        // before any setData passes a null action.
        setTrackedClickListenerLazy(
            { clickListener?.onActionClick(data?.clickAction) },
            this,
            TextSnippetDataGetter(this)
        )
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * Assigned only by setData with a non-null argument; it stays null until the first such call.
     */
    @JvmField
    internal var data: ZTextSnippetType5Data? = null

    /**
     * These three pixel sizes are resolved once per instance. The padding fallback at the end of
     * setData picks the large or small side padding from subtitle visibility.
     */
    val sidePaddingSmall =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)

    val sidePaddingLarge =
        resources.getDimensionPixelOffset(R.dimen.size_40)

    val dimen0 =
        resources.getDimensionPixelOffset(R.dimen.dimen_0)

    override fun setData(data: ZTextSnippetType5Data?) {
        // A null argument returns at once and leaves the previously bound views and data
        // untouched.
        data ?: return
        this.data = data

        topSeparator.apply {
            val topSeparatorRecognized = data.topSeparator
            if (topSeparatorRecognized != null) {
                visibility = View.VISIBLE
                setData(topSeparatorRecognized)
            } else {
                visibility = View.GONE
            }
        }

        prefixIcon.bindIconFontData(data.prefixIconData)

        // A title with empty text is treated like a missing title and hidden.
        val visibleTitle = data.titleData?.takeIf { it.text.isNotEmpty() }
        title.apply {
            if (visibleTitle != null) {
                visibility = View.VISIBLE
                // Only an isMarkdownText value of 1 selects markdown parsing; any other value,
                // null included, shows the text as it is.
                val txt = if (visibleTitle.isMarkdownText == 1) {
                    parseMarkdownTextDefaults(context, visibleTitle.text.toString())
                } else {
                    visibleTitle.text
                }
                text = buildTextWithSuffix(
                    context,
                    txt,
                    visibleTitle.getTextColor(context),
                    visibleTitle.iconEndIcon,
                    "",
                    context.getPixelOffset(R.dimen.sushi_textsize_400).toFloat(),
                    false,
                    intArrayOf(visibleTitle.getIconEndColor(context)),
                    floatArrayOf(context.getPixelOffset(R.dimen.sushi_textsize_200).toFloat()),
                    false
                )
                setTextColor(visibleTitle.getTextColor(context))
                // A null text type falls back to 29.
                setTextViewType(visibleTitle.type ?: 29)
                // The alignment defaults to START and is applied both to the title text and to its
                // container, so the two line up.
                val gravity =
                    visibleTitle.textAlignment?.getGravityFromString()
                        ?: Gravity.START
                setGravity(gravity)
                titleContainer.setViewGravity(gravity)
                // Letter spacing arrives in tenths: a value of 5 becomes 0.5f, and null gives 0f.
                letterSpacing = (visibleTitle.letterSpacing?.div(10f)) ?: 0f
            } else {
                visibility = View.GONE
            }
        }

        subtitle.apply {
            bindMarkdownTextDefaults(data.subtitle1Data)
            // Default Alignment to START
            val gravity =
                data.subtitle1Data?.textAlignment?.getGravityFromString() ?: Gravity.START
            setGravity(gravity)
            setViewGravity(gravity)
        }

        subtitle2.bindMarkdownTextDefaults(
            data.subtitle2Data,
            isClickable = data.subtitle2Data?.isClickable ?: false
        )

        // Here this.data is the same object as data, since it was assigned above.
        subtitle3.bindMarkdownTextDefaults(this.data?.subtitle3Data)

        prefixImage.apply {
            // An image counts only with a non-empty url. It then hides the animation view and
            // starts from the dimen_16 size on both sides, adjusted by TagViews.resolveSize using
            // the image's width, height and aspect ratio.
            val imageData = data.leftImageData?.takeIf { !it.url.isNullOrEmpty() }
            if (imageData != null) {
                visibility = View.VISIBLE
                lottieAnimationView?.visibility = View.GONE
                bindImageDataDefaults(imageData)
                val imageSize = ResourceUtils2.getDimensionPixelSize(R.dimen.dimen_16)
                val dimensions = TagViews.resolveSize(
                    imageSize,
                    imageSize,
                    imageData.width,
                    imageData.height,
                    imageData.aspectRatio
                )
                setViewSize(dimensions.first, dimensions.second)
            } else {
                visibility = View.GONE
            }
        }

        val leftImageData = data.leftImageData

        // This block runs after the image block. When leftImageData has both a usable url and a
        // usable animation url, the animation wins: the image is hidden again and the animation
        // loops forever.
        lottieAnimationView?.apply {
            var animationLoaded = false

            if (leftImageData != null) {
                val animationData = leftImageData.animationData?.takeIf { !it.url.isNullOrEmpty() }

                if (animationData != null) {
                    animationLoaded = true
                    prefixImage.visibility = View.GONE
                    visibility = View.VISIBLE
                    setAnimationFromUrl(animationData.url)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }

            // With no usable animation url, or no leftImageData at all, the animation view is
            // hidden.
            if (!animationLoaded) {
                visibility = View.GONE
            }
        }

        // When layoutConfigData is present, padding and margins come from it; otherwise a default
        // padding is built below.
        data.layoutConfigData?.let { layout ->
            setPaddingFromLayoutConfigOrKeep(layout)
            setMarginsFromLayoutConfig(layout)
        } ?: run {

            // A non-null border gives dimen_10 of top and bottom padding; without a border, dimen0
            // is used.
            val verticalSpacing = data.border?.let {
                ResourceUtils2.getDimensionPixelOffset(R.dimen.dimen_10)
            } ?: dimen0

            // This step must run after the subtitle is bound, because the subtitle's visibility
            // decides the side padding. A visible subtitle gets sidePaddingLarge on both sides,
            // and a hidden one gets sidePaddingSmall.
            if (subtitle.isVisible) {
                setPadding(
                    sidePaddingLarge,
                    verticalSpacing,
                    sidePaddingLarge,
                    verticalSpacing
                )
            } else {
                setPadding(
                    sidePaddingSmall,
                    verticalSpacing,
                    sidePaddingSmall,
                    verticalSpacing
                )
            }
        }
    }

    /**
     * Receives the snippet's click action, which is null when nothing is bound yet or the bound
     * data has no action.
     */
    interface ActionClickListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
