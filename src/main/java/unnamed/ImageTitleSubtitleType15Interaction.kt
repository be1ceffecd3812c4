package unnamed

import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15Data

/** Told of a tap on the button of ImageTitleSubtitleType15View, with the data bound to it. */
interface ImageTitleSubtitleType15Interaction {
    fun onClick(data: ImageTitleSubtitleType15Data?)
}
