/*
 * Subclasses CapturedType with ButtonSnippetType12Data as its type argument, adding no members.
 */
package unnamed

import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data

class ButtonSnippetType12Handler : CapturedType<ButtonSnippetType12Data>()
