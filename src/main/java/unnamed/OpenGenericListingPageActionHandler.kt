package unnamed

import com.zomato.ui.lib.data.action.OpenGenericListingPageAction

/**
 * The data type of an "open_generic_listing_page" action.
 */
class OpenGenericListingPageActionHandler : GenericTypeHolder<OpenGenericListingPageAction>()
