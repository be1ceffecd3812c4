package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

/**
 * The Gson type of SnippetConfigSeparatorType, for RiderSnippetJsonDeserializer.
 */
class GenericSeparatorSnippet : TypeToken<SnippetConfigSeparatorType>()
