/*
 * Function object returning the header's current bottom-container right button, or null.
 */
package com.zomato.ui.lib.organisms.snippets.headers

class HeaderRightButtonFetcher(val headerSnippet: ZHeaderSnippetType9) : () -> Any? {
    override fun invoke(): Any? {
        return headerSnippet.currentData?.bottomContainerData?.rightButton
    }
}
