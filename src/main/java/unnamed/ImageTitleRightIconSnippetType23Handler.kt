/*
 * Subclasses CapturedType with ImageTitleRightIconSnippetType23Data as its type argument, adding
 * no members.
 */
package unnamed

import com.library.zomato.uikit.snippets.type23.ImageTitleRightIconSnippetType23Data

class ImageTitleRightIconSnippetType23Handler :
    CapturedType<ImageTitleRightIconSnippetType23Data>()
