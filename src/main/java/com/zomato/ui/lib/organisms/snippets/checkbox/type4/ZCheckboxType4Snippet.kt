/*
 * A ConstraintLayout view that shows a CheckBoxSnippetType4Data as a checkbox next to a title.
 * setData stores the item, renders the title collapsed, then tints, scales and checks the checkbox
 * and applies margins from the item's layout configs. A long title is cut at its character limit
 * and ends with a coloured read-more suffix; tapping it calls setTitle(true), which reads the
 * stored data again and shows the full text. Check changes go to a CheckBoxCheckedListener2 built
 * from the item and this view.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CheckBoxCheckedListener2
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getThemeColor
import unnamed.setMarginsFromLayoutConfig
import unnamed.setTrackedClickListener

class ZCheckboxType4Snippet : ConstraintLayout, DataBindable<CheckBoxSnippetType4Data> {
    companion object {
        const val DEFAULT_INT = 0
    }

    var interaction: Interaction? = null
    val checkBox: ZCheckBox
    private val titleView: ZTextView

    /**
     * Set only by setData; setTitle reads the title from here rather than taking it as a
     * parameter.
     */
    internal var data: CheckBoxSnippetType4Data? = null

    interface Interaction {
        fun onCheckBoxSnippetType4Clicked(data: CheckBoxSnippetType4Data?)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_INT) :
            super(context, attrs, defStyle) {
        // Inflates the layout into this view, so the findViewById calls below can find the
        // checkbox and title.
        inflate(context, R.layout.checkbox_snippet_type_4, this)
        checkBox = findViewById(R.id.checkbox)
        titleView = findViewById(R.id.title)
        titleView.setOnClickListener {
            setTitle(true)
        }
        setTrackedClickListener({
        }, this, data)
    }

    /**
     * A single empty state set matches every state, so the colour tints the box whether it is
     * checked or not. With no colour data, the theme's 500 colour is used.
     */
    private fun setCheckBoxButtonTint(data: ColorData?) {
        val color = data?.let { context.getColorFromData(it) }
            ?: getThemeColor(context, R.attr.themeColor500)
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(color)
        checkBox.buttonTintList = ColorStateList(states, colors)
    }

    /**
     * The title stays collapsed only when fullSpan is false, the text is non-empty, a limit is set
     * and the limit is below the text length. Example: 150 chars with a limit of 100 shows chars
     * 0–99, then the delimiter, a space and the suffix.
     */
    fun setTitle(fullSpan: Boolean) {
        val titleData = data?.titleData

        val text = titleData?.text
        val shouldShowFullText = fullSpan || text.isNullOrEmpty() || titleData?.maxCharLimit == null ||
                titleData.maxCharLimit!! >= text.length
        if (!shouldShowFullText) {
            // Truncate the title and append a coloured read-more suffix that expands it on tap
            val newExpandableString =
                data?.titleData?.suffixButton?.text ?: resources.getString(R.string.read_more_all_small)
            val color = context.getColorFromData(data?.titleData?.suffixButton?.color)
                ?: ContextCompat.getColor(context, R.color.sushi_grey_700)
            val titleTextData = ZTextData.create(12, data?.titleData)
            val delimiter = resources.getString(R.string.expandable_text_delimiter)
            // Non-null here, because the collapsed branch is reached only when maxCharLimit is
            // set.
            val maxCharLimit = titleData?.maxCharLimit!!
            if (titleTextData != null && titleTextData.text.isNotEmpty()) {
                titleView.visibility = VISIBLE
                titleView.bindMarkdownTextDefaults(
                    ZTextData.clone(
                        TextUtils.concat(
                            titleTextData.text.subSequence(0, maxCharLimit),
                            delimiter,
                            " ",
                            newExpandableString
                        ),
                        titleTextData
                    )
                )
                color.let {
                    // Counts back from the end by the suffix length, so the colour covers the
                    // read-more suffix when the bound text ends with it.
                    val spannedText = SpannableStringBuilder(titleView.text)
                    val span = ForegroundColorSpan(color)
                    spannedText.setSpan(
                        span,
                        spannedText.length - newExpandableString.length,
                        spannedText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    titleView.text = spannedText
                }
            } else {
                titleView.visibility = GONE
            }
            titleView.setOnClickListener {
                setTitle(true)
            }
        } else {
            // Clears the tap handler, so tapping an expanded title does nothing.
            titleView.setOnClickListener(null)
            titleView.bindMarkdownTextDefaults(ZTextData.create(12, data?.titleData), 0, true)
        }
        // Runs in both branches, so the title's margins are always updated.
        titleView.setMarginsFromLayoutConfig(data?.titleLayoutConfigData)
    }

    override fun setData(item: CheckBoxSnippetType4Data?) {
        // A null item is ignored and the view keeps whatever it showed before.
        item ?: return
        data = item
        // Every bind starts collapsed, even if this view was expanded for a previous item.
        setTitle(fullSpan = false)
        val checkBoxData = data?.checkBoxData

        if (data != null && checkBoxData != null) {
            checkBox.visibility = VISIBLE
            setCheckBoxButtonTint(checkBoxData.color)
            // Removes the listener before setting isChecked, so restoring the saved state does not
            // report a change as if the user made it.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = item.checkBoxData?.isChecked == true
            checkBox.setOnCheckedChangeListener(CheckBoxCheckedListener2(item, this))

            checkBox.scaleX = CheckBoxData.getScaleFactorForSize(checkBoxData.size)
            checkBox.scaleY = CheckBoxData.getScaleFactorForSize(checkBoxData.size)
        } else {
            // The checkbox margins below are still applied when it is hidden.
            checkBox.visibility = GONE
        }
        checkBox.setMarginsFromLayoutConfig(item.checkboxLayoutConfigData)
    }
}
