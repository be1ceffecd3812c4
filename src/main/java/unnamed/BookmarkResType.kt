package unnamed

import com.zomato.ui.lib.data.action.BookmarkActionData

/**
 * The data type of a "bookmark_res" action.
 */
class BookmarkResType : GenericTypeHolder<BookmarkActionData>()
