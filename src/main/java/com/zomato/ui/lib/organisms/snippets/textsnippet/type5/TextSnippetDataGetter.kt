/*
 * Hands out the snippet view's currently bound data, reading its data field anew on each
 * invocation.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import unnamed.ZTextSnippetType5Data

internal class TextSnippetDataGetter(
    private val type: ZTextSnippetType5
) : () -> ZTextSnippetType5Data?   {
    override fun invoke(): ZTextSnippetType5Data? {
        return type.data
    }
}
