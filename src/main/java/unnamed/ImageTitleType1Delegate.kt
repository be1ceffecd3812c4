/*
 * Specializes TypeHolder for ImageTitleType1BgImageSnippetData and adds no members of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type1.ImageTitleType1BgImageSnippetData

class ImageTitleType1Delegate : TypeHolder<ImageTitleType1BgImageSnippetData>()
