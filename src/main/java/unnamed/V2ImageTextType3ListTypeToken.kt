/*
 * Type token that gives Gson the type V2ImageTextSnippetType3Data.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.v2.v2type3.V2ImageTextSnippetType3Data

class V2ImageTextType3ListTypeToken : TypeToken<V2ImageTextSnippetType3Data>() {
}
