/*
 * Callback interface receiving a possibly null type-5 image text snippet.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5

interface ImageTextListener {
  fun onImageTextData(
    imageTextData: ImageTextSnippetDataType5?
  )
}
