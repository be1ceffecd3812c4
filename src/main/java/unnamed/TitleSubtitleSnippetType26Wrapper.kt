/*
 * Subclass of GenericTypeToken that fixes TitleSubtitleSnippetType26Data as its type argument.
 */
package unnamed

import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data

class TitleSubtitleSnippetType26Wrapper : GenericTypeToken<TitleSubtitleSnippetType26Data>()
