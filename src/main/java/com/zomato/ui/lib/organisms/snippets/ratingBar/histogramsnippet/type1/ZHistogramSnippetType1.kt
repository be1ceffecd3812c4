/*
 * Renders one histogram row, made of a title, a subtitle and a linear progress indicator, inflated
 * in the constructor and filled by setData. Null data leaves the row as it was. Without
 * progress-bar data the indicator is hidden; otherwise it is shown with the given progress, its
 * colors and a fixed grey track.
 */
package com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData

class ZHistogramSnippetType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr), DataBindable<HistogramSnippetType1Data> {
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val progressView: LinearProgressIndicator
    /**
     * Single red fallback, used when the data gives no progress color list.
     */
    private val indicatorColors = intArrayOf(ColorUtils.getColor(context, R.color.sushi_red_500))
    private val trackColor = ColorUtils.getColor(context, R.color.sushi_grey_200)

    init {
        inflate(context, R.layout.layout_histogram_snippet_item_type_1, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        progressView = findViewById(R.id.progress)
    }

    override fun setData(data: HistogramSnippetType1Data?) {
        if (data == null) return

        titleView.bindTextDataDefaults(ZTextData.create(13,  data.titleData, defaultTextColor = R.color.sushi_grey_900))
        subtitleView.bindTextDataDefaults(ZTextData.create(13,  data.subtitleData, defaultTextColor = R.color.sushi_grey_900))

        data.progressBarData?.let {
            progressView.visibility = VISIBLE
            // A missing progress value shows as 0.
            progressView.progress = it.progress ?: 0

            // Colors that cannot be resolved are dropped, so a list whose entries all fail becomes
            // an empty array; only a null list falls back to red.
            val finalColors = it.progressColors?.mapNotNull { colorData ->
                context.getColorFromData(colorData)
            }?.toIntArray() ?: indicatorColors
            progressView.setIndicatorColor(*finalColors)
            progressView.trackColor = trackColor

        } ?: run {
            progressView.visibility = GONE
        }
    }
}
