/*
 * Custom LinearLayout that inflates a fixed layout and finds its title, subtitle, button and image
 * views once at construction. setData binds a V2ImageTextSnippetDataType82 onto those views. The
 * click listeners are installed in init, before any data exists, and read snippetData only when a
 * click happens, so the same view can be rebound by calling setData again. setData also builds the
 * background, border and rounded corners from the data, uses resource fallbacks for missing
 * values, and rounds the image's top edge to the same radius.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type82

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults
import unnamed.bindImageVisibility
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.dpToPxSystem
import unnamed.setBackgroundWithStroke
import unnamed.setOutlineRoundedTop
import unnamed.setTrackedClickListenerLazy
import unnamed.getItemOrNull

class ZV2ImageTextSnippetType82 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: SnippetActionListener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType82> {

    /**
     * Set by setData and read by both click listeners at click time, so clicks always report the
     * most recently bound data.
     */
    var snippetData: V2ImageTextSnippetDataType82? = null

    private val titleView: ZTextView
    private val subtitleView1: ZTextView
    private val subtitleView2: ZTextView
    private val buttonView: ZButton
    private val imageView: ZRoundedImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_82, this, true)
        // Makes the view fill its parent's width and wrap its content height when it is created
        // from code.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        titleView = findViewById(R.id.title)
        subtitleView1 = findViewById(R.id.subtitle1)
        subtitleView2 = findViewById(R.id.subtitle2)
        buttonView = findViewById(R.id.button)
        imageView = findViewById(R.id.image_view)

        // The last lambda is evaluated per click rather than here, where snippetData is still
        // null.
        setTrackedClickListenerLazy(
            { listener?.onSnippetClicked(this.snippetData) },
            this
        ) { snippetData }
        // The tracked data for a button click is only the button, while the listener still
        // receives the whole snippet.
        setTrackedClickListenerLazy(
            { listener?.onButtonClicked(this.snippetData) },
            buttonView
        ) { snippetData?.button }

    }

    /**
     * snippetData is assigned before the null check, so after setData(null) clicks report null.
     * The views are left as they were last bound.
     */
    override fun setData(data: V2ImageTextSnippetDataType82?) {
        snippetData = data

        if (data == null) return

        // The title gets an explicit black color resource, while both subtitles rely on the
        // defaults for their size value.
        titleView.bindMarkdownTextDefaults(ZTextData.create(34, data.titleData, colorRes = R.color.sushi_black))
        subtitleView1.bindMarkdownTextDefaults(ZTextData.create(16, data.subtitleData))
        subtitleView2.bindMarkdownTextDefaults(ZTextData.create(16, data.subtitleData2))
        ZButton.bindButtonData(buttonView, data.button)
        imageView.bindImageVisibility(data.imageData, null)

        // Each style value below uses the data when it resolves and a resource otherwise. With no
        // border in the data, the border color is transparent and the width is the dimen_0 offset.
        val bgColor = context.getColorFromData(data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        // Only the first border color, at DEFAULT_INDEX, is used. A null or missing list falls
        // back to transparent.
        val borderColor = context.getColorFromData(getItemOrNull(DEFAULT_INDEX, data.border?.colors)) ?: ContextCompat.getColor(context, R.color.color_transparent)
        val borderWidth = data.border?.width?.dpToPxSystem() ?: context.getPixelOffset(R.dimen.dimen_0)
        val cornerRadius = data.cornerRadius?.dpToPxSystem() ?: context.getPixelOffset(R.dimen.dimen_0)

        // All eight values in the radius array are the same cornerRadius, so every corner is
        // rounded equally.
        this.setBackgroundWithStroke(
            bgColor, FloatArray(8) { cornerRadius.toFloat() },
            borderColor, borderWidth
        )

        // Only the image's top corners are rounded, matching the outer radius so the image sits
        // flush inside the rounded background.
        imageView.setOutlineRoundedTop(cornerRadius.toFloat())
    }

    /**
     * Implemented by the host to receive clicks. Both calls receive the whole snippet data, which
     * may be null.
     */
    interface SnippetActionListener {
        fun onSnippetClicked(data:V2ImageTextSnippetDataType82?)
        fun onButtonClicked(data:V2ImageTextSnippetDataType82?)
    }

    companion object {
        /**
         * Index of the border color used in setData.
         */
        const val DEFAULT_INDEX = 0
    }
}
