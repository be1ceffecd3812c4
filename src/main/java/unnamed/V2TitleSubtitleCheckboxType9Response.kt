package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.v2.v2type9.V2TitleSubtitleCheckboxType9Data

/**
 * Specialises TypeToken for V2TitleSubtitleCheckboxType9Data. It adds no members.
 */
class V2TitleSubtitleCheckboxType9Response : TypeToken<V2TitleSubtitleCheckboxType9Data>()
