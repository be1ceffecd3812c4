/*
 * Inflates a vertical layout with a title, two subtitles, two separators and a stepper, and fills
 * them from TextSnippetType7UiData in setData. Stepper add and remove presses go through
 * TextSnippetType7StepperListener. That listener reads this view's data and interaction, so both
 * must be set before the user taps the stepper.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZStepper
import unnamed.DataBindable
import unnamed.DisabledClickListener
import unnamed.TextSnippetType7UiData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindStepper
import unnamed.bindTextDataDefaults

class ZTextSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: TextSnippetType7Interaction? = null
) : LinearLayout(context, attrs, defStyle),
    DataBindable<TextSnippetType7UiData> {

    companion object {
        const val ZERO = 0
    }

    /**
     * Holds the last non-null item passed to setData. The stepper listener reports this object, so
     * a tap before the first bind passes null.
     */
    @JvmField
    internal var data: TextSnippetType7UiData? = null
    private val title: ZTextView
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val stepper: ZStepper
    private val separator1: View
    private val separator2: View

    /**
     * Runs inflation first, because every findViewById below needs the inflated children.
     */
    init {
        inflate(context, R.layout.layout_text_snippet_type_7, this)
        separator1 = findViewById(R.id.separator1)
        separator2 = findViewById(R.id.separator2)
        stepper = findViewById(R.id.stepper)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(com.razorpay.R.id.title)
        orientation = VERTICAL
        // Sets up the inner stepperV2 with a disabled color config and attaches a
        // DisabledClickListener for presses while it is disabled.
        stepper.stepperV2.run {
            setDisabledColorConfig(DISABLED_COLOR_CONFIG_2)
            disabledClickListener = DisabledClickListener()
        }

        // The listener keeps this view as its owner, so clicks always read the current data and
        // interaction.
        stepper.setStepperInterface(TextSnippetType7StepperListener(this))
    }

    override fun setData(data: TextSnippetType7UiData?) {
        // A null item returns early, leaving the previous data and bindings on screen.
        if (data == null) return
        this.data = data
        title.bindMarkdownTextDefaults(data.titleData)
        subtitle.bindTextDataDefaults(data.subtitleData)
        subtitle2.bindTextDataDefaults(data.subtitle2Data)
        // A single flag controls both separators, so they are always shown or hidden together.
        separator1.visibility = if (data.showSeparators) VISIBLE else GONE
        separator2.visibility = if (data.showSeparators) VISIBLE else GONE
        stepper.bindStepper(data.stepperData)
    }

    /**
     * The stepper listener calls onPrimaryAction on remove and onSecondaryAction on add.
     */
    interface TextSnippetType7Interaction {
        fun onSecondaryAction(data: TextSnippetType7UiData?)
        fun onPrimaryAction(data: TextSnippetType7UiData?)
    }
}
