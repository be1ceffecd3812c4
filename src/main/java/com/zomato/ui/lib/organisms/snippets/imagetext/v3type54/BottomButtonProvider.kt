/*
 * Reads the snippet's current bottom-container button on each call, giving null when data,
 * container or button is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import com.zomato.ui.atomiclib.data.button.ButtonData

class BottomButtonProvider(val snippetView: ZV3ImageTextSnippetType54) : () -> ButtonData? {
    override fun invoke(): ButtonData? {
        return snippetView.currentData?.bottomContainer?.buttonData
    }
}
