package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoryType2Data

/**
 * Binds ZStoryType2Data to aw6 and adds no behaviour of its own.
 */
class ZStoryType2ActionType : aw6<ZStoryType2Data>()
