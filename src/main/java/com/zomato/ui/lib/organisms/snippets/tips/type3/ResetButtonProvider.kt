/*
 * Returns the snippet's current reset button on every call, so it reflects the latest data; null
 * when data is missing.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.zomato.ui.atomiclib.data.button.ButtonData

class ResetButtonProvider(private val snippet: TipsSnippetType3) : Function0<ButtonData?> {
    override fun invoke(): ButtonData? {
        return snippet.data?.resetButton
    }
}
