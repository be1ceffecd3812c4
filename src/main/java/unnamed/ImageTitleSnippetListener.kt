package unnamed

import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data

/**
 * Click carries no item; long click and retry pass a nullable item.
 */
interface ImageTitleSnippetListener {
    fun onSnippetClick()
    fun onSnippetLongClick(item: ImageTitleSnippetType22Data?)
    fun onRetry2(item: ImageTitleSnippetType22Data?)
}
