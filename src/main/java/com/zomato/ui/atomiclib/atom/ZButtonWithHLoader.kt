package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ButtonWithHLoaderData
import unnamed.ActionClickListener5
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData

/**
 * A button with a horizontal loader: its primary and secondary titles over a progress bar that
 * shows the data's progress percentage while its loading flow runs. A tap is tracked with its data.
 */
class ZButtonWithHLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ButtonWithHLoaderData> {

    /** The data last bound, tracked on a tap. */
    var trackingData: ButtonWithHLoaderData? = null
        private set

    private val primaryTitle = ZTextView(context)
    private val secondaryTitle = ZTextView(context)
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        orientation = VERTICAL
        addView(primaryTitle)
        addView(secondaryTitle)
        addView(progressBar)
        progressBar.max = 100
        setOnClickListener(ActionClickListener5(this, 1))
    }

    override fun setData(data: ButtonWithHLoaderData?) {
        trackingData = data
        data ?: return
        primaryTitle.bindMarkdownTextDefaults(ZTextData.create(24, data.primaryTitle))
        secondaryTitle.bindMarkdownTextDefaults(ZTextData.create(22, data.secondaryTitle))
        context.getColorFromData(data.bgColor)?.let { setBackgroundColor(it) }
        progressBar.visibility = if (data.isLoadingFlow == true) VISIBLE else GONE
        progressBar.progress = data.progressPercentage.toInt()
    }
}
