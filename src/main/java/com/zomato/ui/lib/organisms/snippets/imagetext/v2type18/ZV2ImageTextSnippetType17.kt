/*
 * Shows the snippet as a ConstraintLayout that inflates its layout once and looks up the
 * progressive image, title and bottom image views. setData first records the data as currentData,
 * then binds the gradient colours, the visibility of both images and the title. It ends by setting
 * the image's clicked or unclicked status. A tap on the progressive image passes whatever
 * currentData holds at that moment to the optional ClickListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.getItemOrNull
import unnamed.getColorFromData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults

class ZV2ImageTextSnippetType17 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val clickListener: ClickListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V2ImageTextSnippetDataType17> {

    private val progressiveImageView: ProgressiveImageView
    private val titleView: ZTextView?
    private val bottomImageView: ZRoundedImageView?

    // Backing data
    var currentData: V2ImageTextSnippetDataType17? = null

    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_17, this)

        progressiveImageView = findViewById(R.id.pImageView)
        titleView = findViewById(R.id.title)
        bottomImageView = findViewById(R.id.bottomImage)
        // Replaces any layout params with wrap-content in both directions.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // The lambda reads currentData at click time, not at construction, so clicks always report
        // the most recent setData value. Nothing happens when no listener was given.
        progressiveImageView.setOnClickListener { clickListener?.onClick(currentData) }
    }

    override fun setData(data: V2ImageTextSnippetDataType17?) {
        // Assigned before the null check, so setData(null) clears the data that later clicks
        // report, while the views keep their previous content.
        currentData = data
        if (data == null) return
        val progressiveImageData = data.getProgressiveImageData()

        // Progressive Image
        progressiveImageView.apply {
            progressiveImageData?.gradientColorData?.let { dataItem ->
                val colors = dataItem.colors
                // Colours are applied only when the list has exactly two entries. For lists of one
                // or three entries, the start and end colours stay as they were. Each colour that
                // is missing or cannot be resolved falls back to its default.
                if (colors != null && colors.size == 2) {
                    getItemOrNull(0, colors)?.let { color ->
                        setStartColor(getColorFromData(context, color) ?: ProgressiveImageView.DEFAULT_START_COLOR)
                    } ?: setStartColor(ProgressiveImageView.DEFAULT_START_COLOR)
                    getItemOrNull(1, colors)?.let { color ->
                        setEndColor(getColorFromData(context, color) ?: ProgressiveImageView.DEFAULT_END_COLOR)
                    } ?: setEndColor(ProgressiveImageView.DEFAULT_END_COLOR)
                }
            }
            bindImageVisibility(progressiveImageData, null)
            status = ProgressiveImageView.Status.UNCLICKED
        }

        // Bottom Image
        bottomImageView?.apply {
            bindImageVisibility(data.getBottomImageData(), null)
        }


        // Title
        titleView?.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = data.titleData,
                defaultType = 11,
                color = R.color.sushi_white
            )
        )

        // Decides the final status from isClicked. A null isClicked or null image data counts as
        // unclicked.
        if (progressiveImageData?.isClicked == true) {
            progressiveImageView.status = ProgressiveImageView.Status.CLICKED
        } else {
            progressiveImageView.status = ProgressiveImageView.Status.UNCLICKED
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives the snippet's currentData, which is null if setData was last called with null or
     * never called.
     */
    interface ClickListener {
        fun onClick(data: V2ImageTextSnippetDataType17?)
    }
}
