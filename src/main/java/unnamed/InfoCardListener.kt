package unnamed

import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13Data

/** Hears taps on an info card (type 13); the screens' action handler runs the card's action. */
interface InfoCardListener {
    fun onInfoCardClick(snippetInfoCardType13Data: SnippetInfoCardType13Data?)

    /** The card's countdown ran out; a listener that can refetch the card does so here. */
    fun onRetry() {}
}
