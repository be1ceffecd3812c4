/*
 * Adds two scratch card events, revealed and reset, to snippet interaction callbacks.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1

interface ScratchCardListener : SnippetInteractionListener {

    fun onScratchCardRevealed(data: ScratchCardSnippetDataType1?)

    fun onScratchCardReset(data: ScratchCardSnippetDataType1?)
}
