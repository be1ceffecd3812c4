package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the images of ZImageCollectionSnippetType1: the tapped image's click action. */
interface ImageCollectionInteractionListener {
    fun onImageClick(actionItemData: ActionItemData?)
}
