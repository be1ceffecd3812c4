package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data

/**
 * Binds ZStoryType2Data to TypeToken and adds no behaviour of its own.
 */
class ZStoryType2ActionType : TypeToken<ZStoryType2Data>()
