package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data

/**
 * All behaviour comes from TypeToken; this only fixes the type to ZStoryType5Data.
 */
class ZStoryType5Handler : TypeToken<ZStoryType5Data>()
