package unnamed

import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data

/**
 * Binds aw6 to ImageTitleSnippetType22Data and adds no behaviour of its own.
 */
class ImageTitleSnippetType22Renderer : aw6<ImageTitleSnippetType22Data>()
