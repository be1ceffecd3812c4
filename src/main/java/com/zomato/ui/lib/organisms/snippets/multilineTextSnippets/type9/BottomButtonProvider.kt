/*
 * Reads a snippet's bottom-container button data at each call, so the result follows whatever data
 * was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.ArityLambda

class BottomButtonProvider(val snippet: MultilineTextSnippetType9) : ArityLambda(0), Function0<ButtonData?> {
    override fun invoke(): ButtonData? {
        return snippet.data?.bottomContainer?.buttonData
    }
}
