package com.zomato.ui.lib.organisms.snippets.ticket.type3

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import unnamed.DataBindable
import unnamed.SnippetClickListener33

/**
 * Ticket snippet type 3: its data carries no content but its click action, so the card only
 * reports its tap.
 */
class ZTicketSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : CardView(context, attrs, defStyleAttr), DataBindable<TicketSnippetType3Data> {

    interface Interaction {
        fun onTicketSnippetType3Clicked(data: TicketSnippetType3Data?)
    }

    var currentData: TicketSnippetType3Data? = null
        private set

    init {
        // Any kind SnippetClickListener33 does not list is the ticket type 3 tap.
        setOnClickListener(SnippetClickListener33(-1, this))
    }

    override fun setData(data: TicketSnippetType3Data?) {
        currentData = data
    }
}
