/*
 * Fixes GenericTypeHolder's type argument to ZStoryType6Data as a named subclass.
 */
package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoryType6Data

class ZStoryType6DataHolder : GenericTypeHolder<ZStoryType6Data>()
