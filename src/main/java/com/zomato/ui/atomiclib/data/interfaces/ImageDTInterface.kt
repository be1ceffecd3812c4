package com.zomato.ui.atomiclib.data.interfaces

/** An item with an image, a title and a subtitle. */
interface ImageDTInterface : ImageInterface, DescriptiveTitleInterface
