package unnamed

/**
 * One page of a carousel gallery: the type string that picks the page's view ("media_image_1",
 * "media_video_1", "type_19", ...) and the page's data.
 */
class CarouselGalleryRvDataItem(
    val type: String? = null,
    data: Any? = null
) : UniversalItemData {
    val itemData: Any? = data
}
