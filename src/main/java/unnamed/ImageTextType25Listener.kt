/*
 * Callbacks for a type 25 image-text snippet, on top of the tooltip actions it inherits.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25

interface ImageTextType25Listener : TooltipActionListener {
    /**
     * Required, unlike the dropdown callback, which has an empty default body.
     */
    fun onSnippetSelected(ZV3ImageTextSnippetDataType25: ZV3ImageTextSnippetDataType25?)

    /** A tap on the dropdown, with its options. */
    fun onDropdownClicked(data: RadioDropdownObject?) {}
}
