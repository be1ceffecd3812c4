package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoryType5Data

/**
 * All behaviour comes from aw6; this only fixes the type to ZStoryType5Data.
 */
class ZStoryType5Handler : aw6<ZStoryType5Data>()
