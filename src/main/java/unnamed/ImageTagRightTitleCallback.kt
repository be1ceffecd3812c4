/*
 * Receives left and right image tag data, either of which may be null.
 */
package unnamed

import com.library.zomato.uikit.snippets.type78.ImageTagRightTitleType78Data

interface ImageTagRightTitleCallback {
    fun setLeftImageTag(data: ImageTagRightTitleType78Data?)
    fun setRightImageTag(data: ImageTagRightTitleType78Data?)
}
