/*
 * Binds BaseActionDataList's type argument to ZStoryType4Data in a concrete subclass.
 */
package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoryType4Data

class ZStoryType4TypeToken : BaseActionDataList<ZStoryType4Data>()
