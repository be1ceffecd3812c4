/*
 * Draws a rounded, stroked card with a header title and tag, up to two body rows, an action
 * button, a slide-to-unlock control and a footer label. setData fills every child from one data
 * object and keeps that object in snippetData, which outsiders can read but only this class sets.
 * Events go to the optional Callback: the card tap and body rows through LayDetailsListener, the
 * button directly, and the slider through SlideUnlockListener.
 */
package com.library.zomato.uikit.snippets.type83

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.setPaddingDefaults
import unnamed.DataBindable
import unnamed.HeaderTitleTagBodyType83SnippetBinding
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.setBackgroundWithStroke
import unnamed.setRoundedBackground
import unnamed.setMarginsDefaults
import unnamed.setSeparatorConfig

class HeaderTitleTagBodyType83Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val callback: Callback? = null
): ZDrawableLinearLayout(ctx, attrs, defStyleAttr), DataBindable<HeaderTitleTagBodyType83SnippetData> {
    private val binding = HeaderTitleTagBodyType83SnippetBinding.inflate(LayoutInflater.from(context), this)
    var snippetData: HeaderTitleTagBodyType83SnippetData? = null
        private set
    /**
     * This is the grey used when the data gives no stroke colour, and also the footer background
     * when the footer text has no bgColor.
     */
    private val strokeColor2 = ResourceUtils.getColor(R.color.sushi_grey_300)
    private val backgroundColor = ResourceUtils.getColor(R.color.sushi_white)
    /**
     * This radius is used for all card corners and, after truncation to whole pixels, for the
     * footer's rounded corners; for example, 16.5 becomes 16.0.
     */
    private val cardCornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

    init {
        val slideCallBack = SlideUnlockListener(this)
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setMarginsDefaults(start = R.dimen.sushi_spacing_base, end = R.dimen.sushi_spacing_base)
        val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
        // The array holds eight equal values, an x and y radius for each of the four corners, so
        // the card is rounded evenly.
        val cornerRadiusArray = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)

        // snippetData is still null while the constructor runs, so this first background always
        // uses the grey stroke and pico width. setData redraws it with the data's stroke.
        setBackgroundWithStroke(
            bgColor = backgroundColor,
            cornerRadii = cornerRadiusArray,
            strokeColor = getColorFromData(context, snippetData?.cardStrokeData?.color) ?: strokeColor2,
            strokeWidth = snippetData?.cardStrokeData?.width?.toInt() ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )

        setOnClickListener {
            callback?.onBodyDetailsClicked()
        }

        binding.btnAction.setOnClickListener {
            callback?.onFooterClicked()
        }

        binding.slideToUnlock.onUnlockListener = slideCallBack

    }

    /**
     * A null argument does nothing: the earlier content and snippetData stay as they were.
     */
    override fun setData(data: HeaderTitleTagBodyType83SnippetData?) {
        data?.let {
            snippetData = it
            // The slider is reset first so that a recycled view does not keep an unlocked state
            // from earlier data.
            binding.slideToUnlock.reset()

            val cornerRadiusArray = floatArrayOf(cardCornerRadius, cardCornerRadius, cardCornerRadius, cardCornerRadius, cardCornerRadius, cardCornerRadius, cardCornerRadius, cardCornerRadius)

            // The background is rebuilt on each bind because the stroke comes from the data. A
            // null colour or width falls back to grey 300 or pico spacing, and toInt truncates the
            // width.
            setBackgroundWithStroke(
                bgColor = backgroundColor,
                cornerRadii = cornerRadiusArray,
                strokeColor = getColorFromData(context, snippetData?.cardStrokeData?.color) ?: strokeColor2,
                strokeWidth = snippetData?.cardStrokeData?.width?.toInt() ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )

            binding.tvTopTitle.apply {
                val textData = ZTextData.create(46, data.headerTitle)
                bindMarkdownTextDefaults(textData)
            }

            binding.rightTag.setTagData(data.headerTag)

            // One listener serves both body rows, so the callback cannot tell which row was
            // tapped.
            val itemInteraction = LayDetailsListener(this@HeaderTitleTagBodyType83Snippet)

            binding.layDetails1.apply {
                this.interaction = itemInteraction
                // Row 1 shows body entry 0 and row 2 shows entry 1, and entries past the second
                // are never shown. With no entry, the row is GONE and its separator config is left
                // as before.
                val item = data.bodyData?.let { list -> getItemOrNull(0, list) }
                visibility = if (item == null) View.GONE else View.VISIBLE
                item?.let {
                    setData(it)
                    binding.separatorLay1.setSeparatorConfig(it.separatorData)
                }
            }

            binding.layDetails2.apply {
                this.interaction = itemInteraction
                val item = data.bodyData?.let { list -> getItemOrNull(1, list) }
                visibility = if (item == null) View.GONE else View.VISIBLE
                item?.let {
                    setData(it)
                    binding.separatorLay2.setSeparatorConfig(it.separatorData)
                }
            }

            binding.btnAction.apply {
                setButtonData(data.buttonData)
            }

            binding.orderIdSeparator.setSeparatorConfig(data.headerSeparator)

            binding.slideToUnlock.apply {
                // Text is set only when slider data exists; otherwise the slider is hidden.
                if (data.sliderData != null) {
                    SnippetViewUtils.setVisible(this)
                    setText(data.sliderData?.sliderText)
                } else {
                    SnippetViewUtils.setGone(this)
                }
                setupThumb()
            }.setupThumb()

            // Bottom padding is 12dp only when slider, button and footer are all null, for example
            // a card with just a header and body. If any one of them is present, the padding is
            // 0dp.
            binding.root.setPaddingDefaults(
                bottom = if (data.sliderData == null && data.buttonData == null && data.footerText == null) {
                    R.dimen.dimen_12dp
                } else {
                    R.dimen.dimen_0dp
                }
            )

            val footerData = ZTextData.create(21, data.footerText)
            val colorFromData = getColorFromData(context, data.footerText?.bgColor)

            binding.tvFooterTitle.apply {
                bindTextDataDefaults(footerData)
                val radius = cardCornerRadius.toInt().toFloat()
                // Only the first two corners get the radius; the last two are given zero and stay
                // square.
                setRoundedBackground(
                    colorFromData ?: strokeColor2,
                    floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                )
            }
        }
    }

    /**
     * The host implements this. Every call goes through the nullable callback, so with no callback
     * all events are dropped.
     */
    interface Callback {
        fun onBodyDetailsClicked()
        fun onBodyItemClicked()
        fun onFooterClicked()
        fun onSlideUnlocked()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
