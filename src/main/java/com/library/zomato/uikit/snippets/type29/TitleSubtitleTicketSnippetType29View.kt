package com.library.zomato.uikit.snippets.type29

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.DataBindable
import unnamed.TicketClickListener
import unnamed.TicketSnippetInteraction

/**
 * The view of one type-29 ticket: it keeps the data of its last bind, and a tap on it goes to
 * clickActionsHandler (TicketClickListener kind 0).
 */
class TitleSubtitleTicketSnippetType29View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val clickActionsHandler: TicketSnippetInteraction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<TitleSubtitleTicketSnippetType29Data> {

    var currentData: TitleSubtitleTicketSnippetType29Data? = null
        private set

    init {
        setOnClickListener(TicketClickListener(0, clickActionsHandler, this))
    }

    override fun setData(data: TitleSubtitleTicketSnippetType29Data?) {
        currentData = data
    }
}
