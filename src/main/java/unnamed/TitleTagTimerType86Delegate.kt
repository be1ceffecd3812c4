/*
 * Gson TypeToken capturing the TitleTagTimerType86Data type for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type86.TitleTagTimerType86Data

class TitleTagTimerType86Delegate : TypeToken<TitleTagTimerType86Data>()
