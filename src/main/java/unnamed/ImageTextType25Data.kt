/*
 * Snippet data with no fields: any two instances compare equal, hashCode is the constant 0, and
 * toString always returns the same fixed text.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class ImageTextType25Data : BaseSnippetData(), UniversalItemData, SpacingConfigurable {
    /**
     * No spacing configuration is ever supplied.
     */
    override val spacingConfiguration: SpacingConfig?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageTextType25Data
    }

    override fun hashCode(): Int = 0.0f.toBits()

    override fun toString(): String =
        "ZV2ImageTextSnippetDataType25(actionItemData=null, bgColor=null, borderColor=null, logo=null, subtitleData=null, titleData=null, tagData=null, imageTag=null, imageData=null, spacingConfiguration=null, cardElevation=0.0)"
}
