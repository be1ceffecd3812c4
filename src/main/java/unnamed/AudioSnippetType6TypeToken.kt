/*
 * Gson TypeToken that captures V2AudioViewSnippetType6Data for reflective deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.v2type6.V2AudioViewSnippetType6Data

class AudioSnippetType6TypeToken: TypeToken<V2AudioViewSnippetType6Data>()
