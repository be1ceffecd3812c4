/*
 * Specializes BaseActionDataList for ImageTitleIconOverlaySnippetType62Data and adds nothing of
 * its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type62.ImageTitleIconOverlaySnippetType62Data

class ImageTitleIconOverlayRenderer : BaseActionDataList<ImageTitleIconOverlaySnippetType62Data>()
