/*
 * Gson type token; subclassing keeps HeaderTitleTagBodyType84SnippetData in the generic superclass
 * at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type84.HeaderTitleTagBodyType84SnippetData

class HeaderTitleTagBodyType84SnippetType : TypeToken<HeaderTitleTagBodyType84SnippetData>()
