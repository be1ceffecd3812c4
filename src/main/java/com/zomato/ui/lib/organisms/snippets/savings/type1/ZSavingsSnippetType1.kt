/*
 * Builds its views in code: two vertical containers, top then bottom, each padded by
 * sushi_spacing_base on every side, with the button placed last in the bottom one. setData records
 * the data, then shows or hides each container and the button depending on whether that part of
 * the model is present, and binds the texts and backgrounds either way. The button's listener
 * reads currentData at tap time, so it reports the data most recently passed to setData.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZColorData
import unnamed.DataBindable
import unnamed.SavingSnippetData
import unnamed.bindTextDataDefaults

/**
 * Savings snippet type 1: a top container (title and subtitles on its background) over a bottom
 * container with its texts and a button; a tap on the button hands its click action on.
 */
class ZSavingsSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SavingSnippetData> {

    interface Interaction {
        fun onSavingSnippetAction(clickAction: ActionItemData?, data: SavingSnippetData?)
    }

    /**
     * Set before the null check in setData. After setData(null), a tap reports a null action and
     * null data while the views keep their old content.
     */
    var currentData: SavingSnippetData? = null
        private set

    private val topContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private val topTitle = ZTextView(context)
    private val topSubtitle = ZTextView(context)
    private val topSubtitle2 = ZTextView(context)
    private val bottomContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private val bottomTitle = ZTextView(context)
    private val bottomSubtitle = ZTextView(context)
    private val bottomSubtitle2 = ZTextView(context)
    private val bottomButton = ZButton(context).apply { id = R.id.bottomContainerButton }

    init {
        orientation = VERTICAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        topContainer.setPadding(side, side, side, side)
        bottomContainer.setPadding(side, side, side, side)
        topContainer.addView(topTitle)
        topContainer.addView(topSubtitle)
        topContainer.addView(topSubtitle2)
        bottomContainer.addView(bottomTitle)
        bottomContainer.addView(bottomSubtitle)
        bottomContainer.addView(bottomSubtitle2)
        bottomContainer.addView(bottomButton)
        addView(topContainer)
        addView(bottomContainer)
        // Reads currentData when the button is tapped, not when this listener is created in init,
        // when it is still null.
        bottomButton.setOnClickListener {
            interaction?.onSavingSnippetAction(currentData?.bottomContainer?.button?.clickAction, currentData)
        }
    }

    override fun setData(data: SavingSnippetData?) {
        currentData = data
        data ?: return
        val top = data.topContainer
        // A hidden container's texts and background are still bound, with null values.
        topContainer.visibility = if (top == null) View.GONE else View.VISIBLE
        topTitle.bindTextDataDefaults(top?.titleData)
        topSubtitle.bindTextDataDefaults(top?.subtitleData)
        topSubtitle2.bindTextDataDefaults(top?.subtitle2Data)
        topContainer.setBackgroundColor(colorOf(top?.bgColor))
        val bottom = data.bottomContainer
        bottomContainer.visibility = if (bottom == null) View.GONE else View.VISIBLE
        bottomTitle.bindTextDataDefaults(bottom?.titleData)
        bottomSubtitle.bindTextDataDefaults(bottom?.subtitleData)
        bottomSubtitle2.bindTextDataDefaults(bottom?.subtitle2Data)
        bottomContainer.setBackgroundColor(colorOf(bottom?.bgColor))
        // Bound before its visibility is decided. A missing button hides only the button; when
        // bottom is null, the whole bottom container is hidden as well.
        bottomButton.setButtonData(bottom?.button)
        bottomButton.visibility = if (bottom?.button == null) View.GONE else View.VISIBLE
    }

    /** A missing colour is transparent. */
    private fun colorOf(color: ZColorData?): Int = color?.getColor(context, 0) ?: 0
}
