package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoryType3Data

/**
 * Binds aw6 to a nullable ZStoryType3Data and adds nothing of its own.
 */
class ZStoryType3DataType : aw6<ZStoryType3Data?>()
