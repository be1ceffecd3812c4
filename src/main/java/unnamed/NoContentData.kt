package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * What NoContentViewV2 shows: a content type (its TYPE_* constants), an image resource (NO_RES when
 * none) and the title and subtitle of the TYPE_OTHER case.
 */
data class NoContentData(
    var type: Int = -1,
    var imageResId: Int = -2147483647,
    var title: TextData? = null,
    var subtitle: TextData? = null
)
