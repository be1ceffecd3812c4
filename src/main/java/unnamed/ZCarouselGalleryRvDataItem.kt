/*
 * Pairs an optional type string with an untyped item payload, both defaulting to null.
 */
package unnamed

data class ZCarouselGalleryRvDataItem constructor(val type : String? = null, val itemData : Any? = null)
