/*
 * TypeHolder for ImageTagTitleSubtitleSnippetType89Data items; it adds nothing of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type89.ImageTagTitleSubtitleSnippetType89Data

class ImageTagTitleSubtitleType89Renderer :
    TypeHolder<ImageTagTitleSubtitleSnippetType89Data>()
