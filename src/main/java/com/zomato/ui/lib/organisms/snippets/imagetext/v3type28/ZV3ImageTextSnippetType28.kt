/*
 * Shows one image-text card with a title, two subtitles, an image, a progress circle and a bottom
 * strip, all filled from a V3ImageTextSnippetDataType28. The constructor inflates the layout,
 * looks up the child views once and sets a click handler. setData then stores the data and passes
 * its parts to helpers for the text, the right-hand progress container and the bottom container.
 * The stored data is shared state: the click handler and the subtitle binding both read it instead
 * of the argument, so it must be set before they run. Clicks leave the view only through the
 * Interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.razorpay.R as RazorpayR
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.customProgressCircle.CustomProgressCircle
import unnamed.BindableSnippet
import unnamed.ColorResolver
import unnamed.bindImageVisibility
import unnamed.bindZIcon
import unnamed.bindZText
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline

class ZV3ImageTextSnippetType28 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyle),
    BindableSnippet<V3ImageTextSnippetDataType28> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val titleText: StaticTextView
    private val subtitleText: StaticTextView
    private val subtitle2Text: StaticTextView
    private val image: ZRoundedImageView
    private val bottomContainer: LinearLayout
    private val bottomTitle: StaticTextView
    private val bottomIcon: StaticIconView
    private val progressCircle: CustomProgressCircle
    private val bottomSubtitle: StaticTextView

    /**
     * Holds the last value passed to setData. It is null until the first bind and after a null
     * bind, and while it is null clicks are ignored.
     */
    private var snippetData: V3ImageTextSnippetDataType28? = null

    init {
        // Children are inflated into this layout, so every findViewById below must run after it.
        // The title and image ids come from the RazorpayR class and the others from the app R.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_28, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleText = findViewById(RazorpayR.id.title)
        subtitleText = findViewById(R.id.subtitle)
        subtitle2Text = findViewById(R.id.subtitle2)
        image = findViewById(RazorpayR.id.image)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomIcon = findViewById(R.id.bottom_icon)
        progressCircle = findViewById(R.id.progress_circle)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)

        setBottomRoundedOutline(getPixelOffset(context, R.dimen.dimen_16), 0, this)
        // Forwards snippet clicks to the interaction listener
        setOnClickListener {
            // Nothing is sent when no data is bound, when the data has no actionItemData or when
            // no interaction was given.
            snippetData?.actionItemData?.let { actionItemData ->
                interaction?.onActionClick(actionItemData)
            }
        }
    }

    private fun setBottomContainer(bottomData: V3Type28BottomContainer?) {
        // Rounded background only when the colour resolves, otherwise cleared
        if (resolveColorData(context, bottomData?.bgColor)?.let { backgroundColor ->
                setBackgroundRounded(
                    getPixelOffset(
                        context,
                        R.dimen.size_8
                    ), backgroundColor, bottomContainer
                )
            } == null) {
            // Clearing matters on rebind: without it, a colour from earlier data would stay on the
            // container.
            bottomContainer.background = null
        }

        bottomTitle.bindZText(
            ZTextData.create(
                31,
                bottomData?.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )

        bottomIcon.bindZIcon(ZIconData.create(bottomData?.iconData))
    }

    private fun setRightContainer(rightData: V3Type28RightContainer?) {
        // The progress circle is hidden unless a progress value is present
        rightData?.let {
            // Visibility depends on rightData alone: a non-null container shows the circle even
            // when its progress container or progress is null.
            progressCircle.visibility = View.VISIBLE
            // Missing or unresolvable colours fall back to sushi_red_500 for the bar and
            // sushi_grey_200 for the track.
            progressCircle.setProgressBarColour(
                resolveColorData(context, it.progressContainer?.progressColor)
                    ?: ColorResolver.resolve(
                        context,
                        R.color.sushi_red_500
                    )
            )
            progressCircle.setProgressBGColour(
                resolveColorData(context, it.progressContainer?.backgroundColor)
                    ?: ColorResolver.resolve(
                        context,
                        R.color.sushi_grey_200
                    )
            )
            it.titleData?.let { titleData -> progressCircle.setCircleTextData(titleData) }
            // A null maxValue or progress skips the call, so the circle keeps the value it last
            // had.
            it.progressContainer?.maxValue?.let { maxValue ->
                progressCircle.setMaxValue(maxValue.toInt())
            }
            it.progressContainer?.progress?.let { progress ->
                progressCircle.setProgress(progress.toFloat())
            }
        } ?: kotlin.run { progressCircle.visibility = View.GONE }

        // The bottom subtitle reads from the right container, not the bottom one, and is bound
        // even when rightData is null.
        bottomSubtitle.bindZText(
            ZTextData.create(
                21,
                rightData?.subtitleData,
                defaultTextColor = R.color.sushi_white
            )
        )
    }

    private fun setTitleAndSubtitle(data: V3ImageTextSnippetDataType28) {
        titleText.bindZText(
            ZTextData.create(
                36,
                data.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )
        // The subtitles read the stored snippetData while the title reads the argument. setData
        // assigns the field first, so both refer to the same object.
        subtitleText.bindZText(
            ZTextData.create(
                22,
                snippetData?.subtitleData,
                defaultTextColor = R.color.sushi_white
            )
        )
        subtitle2Text.bindZText(
            ZTextData.create(
                22,
                snippetData?.subtitle2Data,
                defaultTextColor = R.color.sushi_white
            )
        )
    }

    override fun setData(data: V3ImageTextSnippetDataType28?) {
        snippetData = data
        // A null bind clears only the stored data, and the child views keep what they last showed.
        if (data == null) return
        image.bindImageVisibility(data.imageData, null)
        setTitleAndSubtitle(data)
        setRightContainer(data.rightContainer)
        setBottomContainer(data.bottomContainer)
    }

    /**
     * Callback for card taps. It receives the bound data's actionItemData, which is never null
     * when the click handler calls it.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
