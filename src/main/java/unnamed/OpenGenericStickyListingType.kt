package unnamed

import com.zomato.ui.lib.data.action.OpenGenericListingPageAction

/**
 * The data type of an "open_generic_sticky_listing" action: a listing page, like open_generic_listing_page.
 */
class OpenGenericStickyListingType : GenericTypeHolder<OpenGenericListingPageAction>()
