/*
 * Handles an upload result by notifying the view's interaction listener, then re-marking which
 * size is selected and redrawing each size row in place.
 */
package com.library.zomato.uikit.snippets.type70

import com.library.zomato.uikit.snippets.type48.IconImageSnippetType48View
import unnamed.IconImageType48ViewData
import unnamed.UploadResultCallback

class SizeSelectionUpdater(private val view: TShirtSizeSelectionType70View) : UploadResultCallback {

    override fun onResult(viewData: IconImageType48ViewData?) {

        view.interaction?.onRightActionClicked()
        view.currentData.sizeListData?.sizeList?.forEachIndexed { index, listItem ->
            listItem.isSelected = false
            // An item is selected when the result's non-null id equals either its id or its title,
            // so a null id clears every selection.
            if (viewData?.id != null && (viewData?.id == listItem.id || viewData?.id == listItem.title)) {
                listItem.isSelected = true
            }

            view.binding.sizeSelectionLayout.getChildAt(index)?.let {
                if (it is IconImageSnippetType48View) {
                    it.setData(view.createSizeItemData(listItem))
                }
            }
        }
    }

}
