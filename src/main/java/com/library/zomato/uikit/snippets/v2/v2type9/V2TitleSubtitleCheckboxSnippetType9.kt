/*
 * Shows a title with a tag, a subtitle and an optional tinted checkbox. The constructor inflates
 * the layout and builds the binding. It also sends clicks to SnippetClickListener through the
 * checkbox frame, not through the checkbox itself. setData fills the texts and tag and shows or
 * hides the frame. setCheckboxState updates the widget and the bound data together, so the two
 * agree.
 */
package com.library.zomato.uikit.snippets.v2.v2type9

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.V2TitleSubtitleCheckboxType9Binding
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.setTextData
import unnamed.showView

class V2TitleSubtitleCheckboxSnippetType9 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(ctx, attrs, defStyle), DataBindable<V2TitleSubtitleCheckboxType9Data> {

    @JvmField
    var data: V2TitleSubtitleCheckboxType9Data? = null
    /**
     * Read by SnippetClickListener when the checkbox frame is clicked.
     */
    @JvmField
    val callback: Callback2? = null
    @JvmField
    val binding: V2TitleSubtitleCheckboxType9Binding

    init {
        LayoutInflater.from(context).inflate(R.layout.v2_title_subtitle_checkbox_type_9, this)

        // Looks up the inflated children; the first missing one is reported by its id
        var missingId = com.razorpay.R.id.checkbox
        // Null unless all six children are found; the checkbox and title ids come from
        // com.razorpay.R, and the rest come from this module's R.
        var views: V2TitleSubtitleCheckboxType9Binding? = null
        val checkbox: ZCheckBox? = ViewBindings.findChildViewById(this, com.razorpay.R.id.checkbox)
        if (checkbox != null) {
            missingId = R.id.checkbox_frame
            val checkboxFrame: FrameLayout? = ViewBindings.findChildViewById(this, R.id.checkbox_frame)
            if (checkboxFrame != null) {
                missingId = R.id.layout_title
                val layoutTitle: LinearLayout? = ViewBindings.findChildViewById(this, R.id.layout_title)
                if (layoutTitle != null) {
                    missingId = R.id.subtitle
                    val subtitle: StaticTextView? = ViewBindings.findChildViewById(this, R.id.subtitle)
                    if (subtitle != null) {
                        missingId = com.razorpay.R.id.title
                        val title: ZTextView? = ViewBindings.findChildViewById(this, com.razorpay.R.id.title)
                        if (title != null) {
                            missingId = R.id.title_tag
                            val titleTag: ZTag? = ViewBindings.findChildViewById(this, R.id.title_tag)
                            if (titleTag != null) {
                                views = V2TitleSubtitleCheckboxType9Binding(
                                    this,
                                    checkbox,
                                    checkboxFrame,
                                    subtitle,
                                    title,
                                    titleTag
                                )
                            }
                        }
                    }
                }
            }
        }
        // Throws with the name of the first id whose lookup returned null.
        binding = views
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        // The checkbox ignores direct taps, so clicks land on the frame, which carries the
        // debounced listener.
        binding.checkbox.isClickable = false
        binding.checkboxFrame.setOnClickListener(SnippetClickListener(this))
    }

    override fun setData(item: V2TitleSubtitleCheckboxType9Data?) {
        // A null item is ignored and the previous content stays.
        item ?: return
        this.data = item
        with(binding) {
            // Title and subtitle use different ZTextData styles, 34 and 23.
            title.setTextData(
                ZTextData.create(
                    34,
                    item.titleData
                )
            )
            subtitle.setTextData(
                ZTextData.create(
                    23,
                    item.subtitleData
                )
            )
            val checkBoxData = item.checkBoxData
            // Without checkbox data the whole frame is hidden, and its click target goes with it.
            if (checkBoxData == null) {
                checkboxFrame.hideView()
            } else {
                checkboxFrame.showView()
                checkbox.setCheckBoxData(ZCheckboxData.create(checkBoxData))
                val colorData = checkBoxData.color
                // The tint comes from the item's checkbox color when that resolves to a value; a
                // missing color, or one that resolves to null, falls back to sushi_grey_600.
                val checkboxColor = colorData?.let { context.getColorFromData(it) }
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_600)
                // A single empty state set matches every state, so checked and unchecked share
                // this one tint.
                checkbox.buttonTintList = ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(checkboxColor)
                )
            }
            // Tag content and tag background are both taken from the same tagData on every bind.
            titleTag.setTagData(item.tagData)
            titleTag.setBackgroundColorOrGradient(item.tagData)
        }
    }

    /**
     * Sets the widget and also writes the state into the bound item's checkbox data, so the model
     * shows what the user sees; before any setData, only the widget changes.
     */
    fun setCheckboxState(isChecked: Boolean) {
        with(binding) {
            checkbox.isChecked = isChecked
            data?.checkBoxData?.isChecked = isChecked
        }
    }

    interface Callback2
}
