package unnamed

import com.library.zomato.uikit.snippets.type34.ImageTitleHorizontalSubtitleType34Data

/**
 * Data passed to bind and update may be null.
 */
interface ImageTitleType34Callback {
    fun onDataBound(data: ImageTitleHorizontalSubtitleType34Data?)
    fun onDataCleared()
    fun onDataUpdated(data: ImageTitleHorizontalSubtitleType34Data?)
}
