/*
 * Draws a rounded, stroked card from one data object: a header title with a tag, a title
 * container, up to three horizontal title and subtitle slots, an action button, a slide control
 * and a container title and subtitle. Everything is bound in setData, which also redraws the card
 * background that the constructor first drew with default stroke values. Clicks go to the optional
 * Interaction: the root and the action button call it directly, the title container's events pass
 * through SnippetInteractionForwarder, and the slide control gets a SlideUnlockListener built on
 * this view.
 */
package com.library.zomato.uikit.snippets.type84

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.HeaderTitleTagBodyType84Binding
import unnamed.ResourceUtils
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaults
import unnamed.setSeparatorConfig
import unnamed.showView

class HeaderTitleTagBodyType84SnippetView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    @JvmField internal val interaction: Interaction? = null
) : ZDrawableLinearLayout(ctx, attrs, defStyleAttr), DataBindable<HeaderTitleTagBodyType84SnippetData> {
    private val binding = HeaderTitleTagBodyType84Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until the first non-null setData, so the constructor's background always uses the
     * default stroke color and width.
     */
    private var snippetData: HeaderTitleTagBodyType84SnippetData? = null

    private val defaultStrokeColor = ResourceUtils.getColor(R.color.sushi_grey_300)
    private val backgroundColor = ResourceUtils.getColor(R.color.sushi_white)

    /**
     * Created once and handed to the slide control again on every bind.
     */
    private val unlockListener = SlideUnlockListener(this)

    init {
        val radius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setMarginsDefaults(
            start = R.dimen.sushi_spacing_base,
            top = R.dimen.sushi_spacing_base,
            end = R.dimen.sushi_spacing_base
        )
        // Each of the eight corner values is the same radius, so all four corners round alike.
        setBackgroundWithStroke(
            backgroundColor,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            getColorFromData(context, snippetData?.cardStrokeData?.color) ?: defaultStrokeColor,
            snippetData?.cardStrokeData?.width?.toInt()
                ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        )
        binding.titleContainer.interaction = SnippetInteractionForwarder(this)
    }

    override fun setData(data: HeaderTitleTagBodyType84SnippetData?) {
        // A null item is ignored and leaves the earlier binding on screen.
        data ?: return
        snippetData = data
        // The slide control is reset before its visibility, text and listener are set again below.
        binding.slideToUnlock.reset()
        val radius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
        // If the data gives no stroke color, the sushi_grey_300 color is used; if it gives no
        // width, the sushi_spacing_pico size is used.
        setBackgroundWithStroke(
            backgroundColor,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            getColorFromData(context, snippetData?.cardStrokeData?.color) ?: defaultStrokeColor,
            snippetData?.cardStrokeData?.width?.toInt()
                ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        )
        binding.tvTopTitle.bindMarkdownTextDefaults(ZTextData.create(46, data.headerTitle))
        binding.rightTag.setTagData(data.headerTag)
        binding.titleContainer.setData(snippetData?.headerData)
        binding.separatorTitleContainer.setSeparatorConfig(snippetData?.headerData?.separatorData)

        // Any non-null list shows the row, even an empty one. Only indexes 0 to 2 are bound and
        // later items are skipped. A null item hides its slot, and slots past the list's size are
        // not touched here.
        if (snippetData?.horizontalSubtitleList != null) {
            binding.layHorizontalSubtitles.showView()
            snippetData?.horizontalSubtitleList?.forEachIndexed { index, horizontalData ->
                when (index) {
                    0 -> setFirstHorizontalDetailsLayout(horizontalData)
                    1 -> setSecondHorizontalDetailsLayout(horizontalData)
                    2 -> setThirdHorizontalDetailsLayout(horizontalData)
                }
            }
        } else {
            binding.layHorizontalSubtitles.hideView()
        }

        binding.dropDetailsSeparator.setSeparatorConfig(snippetData?.horizontalSubtitleSeparator)
        binding.btnAction.setButtonData(data.buttonData)
        // Listeners are set again on each bind, so they always call the current interaction. The
        // action button reports through onSeparatorClick.
        binding.btnAction.setOnClickListener {
            interaction?.onSeparatorClick()
        }
        binding.orderIdSeparator.setSeparatorConfig(data.headerSeparator)
        setOnClickListener {
            interaction?.onRootClick()
        }

        // The slide control is shown only when sliderData is present, and its text comes from
        // sliderText.
        if (data.sliderData != null) {
            binding.slideToUnlock.showView()
            binding.slideToUnlock.setText(data.sliderData?.sliderText)
        } else {
            binding.slideToUnlock.hideView()
        }
        binding.slideToUnlock.onUnlockListener = unlockListener
        binding.slideToUnlock.setupThumb()
        binding.slideToUnlock.setupThumb()

        binding.containerTitle.bindTextDataDefaults(ZTextData.create(46, data.containerTitle))
        binding.containerSubtitle.bindTextDataDefaults(ZTextData.create(46, data.containerSubtitle))
        binding.containerSeparator.setSeparatorConfig(data.containerSeparator)
    }

    /**
     * Shows slot one with gravity, title and subtitle from the item, or hides it for a null item.
     * The second and third slot methods do the same with their own views.
     */
    private fun setFirstHorizontalDetailsLayout(horizontalData: HorizontalSubtitle?) {
        if (horizontalData == null) {
            binding.horizontalSubtitlesLay1.hideView()
        } else {
            binding.horizontalSubtitlesLay1.showView()
            binding.horizontalSubtitlesLay1.gravity = horizontalData.gravity.toGravity()
            binding.horizontalTitle1.bindTextDataDefaults(
                ZTextData.create(41, horizontalData.horizontalTitle)
            )
            binding.horizontalSubtitle1.bindTextDataDefaults(
                ZTextData.create(41, horizontalData.horizontalSubtitle)
            )
        }
    }

    private fun setSecondHorizontalDetailsLayout(horizontalData: HorizontalSubtitle?) {
        if (horizontalData == null) {
            binding.horizontalSubtitlesLay2.hideView()
        } else {
            binding.horizontalSubtitlesLay2.showView()
            binding.horizontalSubtitlesLay2.gravity = horizontalData.gravity.toGravity()
            binding.horizontalTitle2.bindTextDataDefaults(
                ZTextData.create(41, horizontalData.horizontalTitle)
            )
            binding.horizontalSubtitle2.bindTextDataDefaults(
                ZTextData.create(41, horizontalData.horizontalSubtitle)
            )
        }
    }

    private fun setThirdHorizontalDetailsLayout(horizontalData: HorizontalSubtitle?) {
        if (horizontalData == null) {
            binding.horizontalSubtitlesLay3.hideView()
        } else {
            binding.horizontalSubtitlesLay3.showView()
            binding.horizontalSubtitlesLay3.gravity = horizontalData.gravity.toGravity()
            binding.horizontalTitle3.bindTextDataDefaults(
                ZTextData.create(41, horizontalData.horizontalTitle)
            )
            binding.horizontalSubtitle3.bindTextDataDefaults(
                ZTextData.create(41, horizontalData.horizontalSubtitle)
            )
        }
    }

    /**
     * A receiver gets onRootClick from card taps, onSeparatorClick from the action button and from
     * title container data clicks, and onContainerClick from title container clicks.
     */
    interface Interaction {
        fun onSlideUnlocked()
        fun onRootClick()
        fun onContainerClick()
        fun onSeparatorClick()
    }

    companion object {
        private const val DEFAULT_FLAG = Gravity.CENTER

        @JvmStatic
        fun String?.toGravity(): Int {
            return when (this) {
                "start" -> Gravity.START
                "center_vertical" -> Gravity.CENTER_VERTICAL
                "center_horizontal" -> Gravity.CENTER_HORIZONTAL
                else -> DEFAULT_FLAG
            }
        }
    }
}
