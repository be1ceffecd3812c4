package unnamed

import com.library.zomato.uikit.snippets.type34.ImageTitleHorizontalSubtitleType34Data
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Data passed to bind and update may be null.
 */
interface ImageTitleType34Callback {
    fun onDataBound(data: ImageTitleHorizontalSubtitleType34Data?)
    fun onDataCleared()
    fun onDataUpdated(data: ImageTitleHorizontalSubtitleType34Data?)

    /** The card's positive action button was tapped. */
    fun onCtaClicked(button: ButtonData?)

    /** The subtitle, or the whole card when it has no image carousel, was tapped. */
    fun onSubtitle1Clicked(data: ImageTitleHorizontalSubtitleType34Data?)
}
