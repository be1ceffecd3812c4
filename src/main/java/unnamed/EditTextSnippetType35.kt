package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type35.EditTextSnippetType35Data

/**
 * The Gson type of EditTextSnippetType35Data, for RiderSnippetJsonDeserializer.
 */
class EditTextSnippetType35 : TypeToken<EditTextSnippetType35Data>()
