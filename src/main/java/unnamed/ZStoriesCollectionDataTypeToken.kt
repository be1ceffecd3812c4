/*
 * Subclasses GenericTypeHolder with ZStoriesCollectionData fixed, so the type argument is kept in
 * the superclass signature.
 */
package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData

class ZStoriesCollectionDataTypeToken : GenericTypeHolder<ZStoriesCollectionData>()
