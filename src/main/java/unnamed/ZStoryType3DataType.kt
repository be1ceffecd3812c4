package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data

/**
 * Binds TypeToken to a nullable ZStoryType3Data and adds nothing of its own.
 */
class ZStoryType3DataType : TypeToken<ZStoryType3Data?>()
