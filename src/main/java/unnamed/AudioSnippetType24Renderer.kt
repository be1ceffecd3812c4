package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type24.AudioViewSnippetType24Data

/**
 * Binds TypeToken to AudioViewSnippetType24Data and adds no behaviour of its own.
 */
class AudioSnippetType24Renderer : TypeToken<AudioViewSnippetType24Data>()
