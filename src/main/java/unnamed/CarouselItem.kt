package unnamed

/** The carousel gallery item under the name its click listeners give it. */
typealias CarouselItem = CarouselGalleryRvDataItem
