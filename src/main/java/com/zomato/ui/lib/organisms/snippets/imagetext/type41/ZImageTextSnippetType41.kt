/*
 * Shows an ImageTextSnippetDataType41 as a pressable card. init inflates the layout and finds the
 * child views once, and setData then binds the image, title, subtitle, background and click
 * handling before storing the data. The two dummy text views get no text here: the title one only
 * gets a minimum line count, and the subtitle one is hidden or collapsed. Clicks pass the last
 * bound data to interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type41

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextSnippetListener
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData

class ZImageTextSnippetType41 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
    var interaction: ImageTextSnippetListener? = null
) : FrameLayout(context, attributeSet, defStyle), DataBindable<ImageTextSnippetDataType41?> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // region fields and properties
    private val dummySubtitleTextView: ZTextView
    private val dummyTitleView: ZTextView
    private val imageContainer: ZRoundedImageView
    private val subtitleTextView: ZTextView
    private val titleTextView: ZTextView

    /**
     * Only setData assigns this, as its last step, so a null bind leaves this value and every view
     * unchanged.
     */
    var data: ImageTextSnippetDataType41? = null
        private set
    //endregion

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_41, this)

        dummySubtitleTextView = findViewById(R.id.dummySubtitleTextView)
        dummyTitleView = findViewById(R.id.dummyTitle)
        imageContainer = findViewById(R.id.imageContainer)
        subtitleTextView = findViewById(R.id.subtitleTextView)
        titleTextView = findViewById(R.id.title)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false
    }

    override fun setData(data: ImageTextSnippetDataType41?) {
        data ?: return

        val imageData = data.imageData
        imageContainer.bindImageVisibility(imageData, null)

        titleTextView.bindTextDataDefaults(ZTextData.Companion.create(23, data.titleData, colorResId = R.color.sushi_black))

        val minTitleLineCount = data.titleMinLines
        dummyTitleView.apply {
            // Int.MIN_VALUE means no minimum was given; for example, titleMinLines 3 gives
            // minLines 3, and the default gives 1.
            if (!minTitleLineCount.equals(Int.MIN_VALUE)) {
                minLines = minTitleLineCount
            } else {
                minLines = 1
            }
        }

        val subtitleNumberTextData = data.subtitleData
        // True only when subtitleData exists and its text is non-null and non-empty, so an empty
        // string gives false.
        val isSubtitle1HasVisibleTextData = subtitleNumberTextData != null && data.subtitleData?.text.let { it != null && it.isNotEmpty() }

        subtitleTextView.bindTextDataDefaults(ZTextData.create(22,subtitleNumberTextData, colorResId = R.color.sushi_grey_500))

        dummySubtitleTextView.apply {
            if (isSubtitle1HasVisibleTextData) {
                // INVISIBLE keeps the dummy's space in the layout and GONE drops it, so the space
                // is kept only when the subtitle has text.
                visibility = View.INVISIBLE
            } else {
                visibility = View.GONE
            }
        }

        val bgColorData = data.bgColor
        if (bgColorData != null) {
            val bgColor = imageContainer.context.getColorFromData(bgColorData)
            // A bgColor that resolves to no colour falls back to transparent, while a missing
            // bgColor uses z_color_background.
            setBackgroundColor(bgColor ?: ColorUtils.getColor(imageContainer.context,R.color.color_transparent))
        } else setBackgroundColor(ColorUtils.getColor(imageContainer.context,R.color.z_color_background))

        if (data.clickAction != null) {
            // The lambda reads this.data when clicked, not at bind time, so it reports the latest
            // data stored at the end of setData.
            setOnClickListener { interaction?.onImageTextSnippetType41Clicked(this.data) }
        } else {
            isClickable = false
        }


        this.data = data
    }
}
