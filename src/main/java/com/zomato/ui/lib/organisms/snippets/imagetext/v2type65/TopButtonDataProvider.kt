package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Provides the button data for the top container of a [ZV2ImageTextSnippetType65].
 * @property snippet The [ZV2ImageTextSnippetType65] for which to provide the button data.
 */
class TopButtonDataProvider(private val snippet: ZV2ImageTextSnippetType65) :
    () -> ButtonData? {
    /**
     * Read at call time, so it returns null until setData has bound a top button.
     */
    override fun invoke(): ButtonData? {
        return snippet.currentData?.topContainer?.button
    }
}
