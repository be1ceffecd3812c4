package unnamed

import com.library.zomato.uikit.snippets.v2.v2type9.V2TitleSubtitleCheckboxType9Data

/**
 * Specialises aw6 for V2TitleSubtitleCheckboxType9Data. It adds no members.
 */
class V2TitleSubtitleCheckboxType9Response : aw6<V2TitleSubtitleCheckboxType9Data>()
