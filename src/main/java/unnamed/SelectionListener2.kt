/*
 * Callbacks for a radio snippet whose selection was cleared or changed.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioSnippetType9Data

interface SelectionListener2 {

    fun onSelectionCleared(popUpData:RadioSnippetType9Data?)

    fun onSelectionChanged(popUpData:RadioSnippetType9Data?)
}
