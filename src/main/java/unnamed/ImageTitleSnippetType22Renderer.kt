package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data

/**
 * Binds TypeToken to ImageTitleSnippetType22Data and adds no behaviour of its own.
 */
class ImageTitleSnippetType22Renderer : TypeToken<ImageTitleSnippetType22Data>()
