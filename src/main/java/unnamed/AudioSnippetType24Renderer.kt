package unnamed

import com.library.zomato.uikit.snippets.type24.AudioViewSnippetType24Data

/**
 * Binds aw6 to AudioViewSnippetType24Data and adds no behaviour of its own.
 */
class AudioSnippetType24Renderer : aw6<AudioViewSnippetType24Data>()
