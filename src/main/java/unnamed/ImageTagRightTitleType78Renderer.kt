/*
 * TypeHolder for ImageTagRightTitleType78Data items; it adds nothing of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type78.ImageTagRightTitleType78Data

class ImageTagRightTitleType78Renderer : TypeHolder<ImageTagRightTitleType78Data>()
