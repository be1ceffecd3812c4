/*
 * Callback that receives the type-23 snippet data whenever it changes, possibly null.
 */
package unnamed

import com.library.zomato.uikit.snippets.type23.ImageTitleRightIconSnippetType23Data

interface ImageTitleIconListener {
    fun onDataChanged(data: ImageTitleRightIconSnippetType23Data?)
}
