/*
 * Draws a two-segment horizontal progress bar with side titles, where a guideline marks the split
 * between a completed separator and an incomplete separator. The constructor inflates the layout
 * once and builds the binding from its children. After that, setData sizes and colors both
 * separators, moves the guideline to the progress fraction and fills the texts. It shows the
 * completion icon in place of the progress text once progress reaches 1.
 */
package com.library.zomato.uikit.snippets.v2.v2type5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.lib.utils.setLayoutHeight
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CustomProgressBarV2Binding
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.hideView
import unnamed.makeInvisible
import unnamed.resolveColorData
import unnamed.setTextData
import unnamed.bindIconData
import unnamed.showView

class V2ProgressBarSnippetType5View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V2ProgressBarSnippetType5Data> {

    /**
     * Last bound item, set only when setData gets a non-null argument; setData reads every field
     * back from it.
     */
    @JvmField
    var data: V2ProgressBarSnippetType5Data? = null
    @JvmField
    val binding: CustomProgressBarV2Binding
    /**
     * Color for a separator when resolving its color data yields null.
     */
    @JvmField
    val transparentColor: Int

    init {
        // Inflates straight into this view, so the lookups below search this layout's own
        // descendants.
        LayoutInflater.from(context).inflate(R.layout.custom_progress_bar_v2, this)

        // Looks up the inflated children; the first missing one is reported by its id
        var missingId = R.id.completed_progress
        // Stays null unless all seven children are found, and in that case the throw below fires.
        var views: CustomProgressBarV2Binding? = null
        val completedProgress: ZSeparator? = ViewBindings.findChildViewById(this, R.id.completed_progress)
        if (completedProgress != null) {
            missingId = R.id.guideline
            val guideline: Guideline? = ViewBindings.findChildViewById(this, R.id.guideline)
            if (guideline != null) {
                missingId = R.id.in_completed_progress
                val inCompletedProgress: ZSeparator? = ViewBindings.findChildViewById(this, R.id.in_completed_progress)
                if (inCompletedProgress != null) {
                    missingId = R.id.left_title
                    val leftTitle: StaticTextView? = ViewBindings.findChildViewById(this, R.id.left_title)
                    if (leftTitle != null) {
                        missingId = R.id.progress_icon
                        val progressIcon: ZIconFontTextView? = ViewBindings.findChildViewById(this, R.id.progress_icon)
                        if (progressIcon != null) {
                            missingId = R.id.progress_text
                            val progressText: StaticTextView? = ViewBindings.findChildViewById(this, R.id.progress_text)
                            if (progressText != null) {
                                missingId = R.id.right_title
                                val rightTitle: StaticTextView? = ViewBindings.findChildViewById(this, R.id.right_title)
                                if (rightTitle != null) {
                                    views = CustomProgressBarV2Binding(
                                        this,
                                        completedProgress,
                                        guideline,
                                        inCompletedProgress,
                                        leftTitle,
                                        progressIcon,
                                        progressText,
                                        rightTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Construction fails outright instead of leaving binding unset; missingId holds the first
        // id whose lookup returned null, e.g. the guideline id if only that child is absent.
        binding = views
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        transparentColor = ResourceUtils.getColor(R.color.transparent)
        // Sets default params of full width and wrap-content height.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(data: V2ProgressBarSnippetType5Data?) {
        // A null item is ignored, so the previously bound content stays on screen.
        data ?: return
        this.data = data

        // Setting height fot the progress bars according to the passed progressBarHeight
        binding.completedProgress.setLayoutHeight(this.data?.progressBarHeight ?: 1) // separator used in progress
        binding.inCompletedProgress.setLayoutHeight(this.data?.progressBarHeight ?: 1)  // separator used in incomplete progress

        // Setting colors for separator if they are passed or keep the default separator
        binding.completedProgress.setSeparatorColor(
            context?.resolveColorData(this.data?.completedPathColorData) ?: transparentColor
        )
        // Each separator falls back on its own, so passing only one color leaves the other segment
        // transparent.
        binding.inCompletedProgress.setSeparatorColor(
            context?.resolveColorData(this.data?.inCompletedPathColorData) ?: transparentColor
        )

        // Used as a fraction of the width: 0.3 puts the guideline at 30%, and null gives 0, an
        // empty completed segment; the value is passed through unchanged.
        val progress = this.data?.progress ?: 0f

        // Setting the percent of the guideline to the precent passes in the data.
        binding.guideline.setGuidelinePercent(progress)

        // Setting the data to the left title and right title
        binding.leftTitle.setTextData(ZTextData.create(35, this.data?.leftTextData))
        // Both side titles and the progress text use the same ZTextData style, 35.
        binding.rightTitle.setTextData(ZTextData.create(35, this.data?.rightTitle))

        binding.progressText.setTextData(ZTextData.create(35, this.data?.progressTextData))

        // The icon is bound on every call, even when the branch below then hides it.
        binding.progressIcon.bindIconData(this.data?.progressCompletedIconData)
        // At 1 or above the progress text is made invisible and the icon shown; below 1, e.g.
        // 0.99, the text is shown and the icon hidden.
        if (progress >= 1f) {
            binding.progressText.makeInvisible()
            binding.progressIcon.showView()
        } else {
            binding.progressText.showView()
            binding.progressIcon.hideView()
        }
    }
}
