package unnamed

import com.library.zomato.uikit.snippets.type71.ImageTextSnippetType71Data

/**
 * Specializes aw6 for ImageTextSnippetType71Data and adds nothing else.
 */
class ImageTextType71Adapter : aw6<ImageTextSnippetType71Data>()
