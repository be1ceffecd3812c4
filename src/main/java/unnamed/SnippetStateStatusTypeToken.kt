/*
 * Wraps SnippetStateStatusData in a Gson TypeToken for calls that take a Type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.SnippetStateStatusData

class SnippetStateStatusTypeToken : TypeToken<SnippetStateStatusData>()
