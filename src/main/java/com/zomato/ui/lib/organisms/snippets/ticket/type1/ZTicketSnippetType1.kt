package com.zomato.ui.lib.organisms.snippets.ticket.type1

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import unnamed.DataBindable

/**
 * Ticket snippet type 1: a card that hands its data to the listener when tapped. Its data carries
 * no content of its own, so the card shows none.
 */
class ZTicketSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TicketSnippetType1Listener? = null
) : CardView(context, attrs, defStyleAttr), DataBindable<TicketSnippetType1Data> {

    interface TicketSnippetType1Listener {
        fun onTicketSnippetType1Clicked(data: TicketSnippetType1Data?)
    }

    var data: TicketSnippetType1Data? = null
        private set

    init {
        setOnClickListener { interaction?.onTicketSnippetType1Clicked(data) }
    }

    override fun setData(data: TicketSnippetType1Data?) {
        this.data = data
    }
}
