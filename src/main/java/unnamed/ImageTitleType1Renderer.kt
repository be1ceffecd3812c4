/*
 * Specializes BaseActionDataList for ImageTitleType1SnippetData and adds nothing of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type1.ImageTitleType1SnippetData

class ImageTitleType1Renderer : BaseActionDataList<ImageTitleType1SnippetData>()
