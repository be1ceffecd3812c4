package com.zomato.ui.lib.data.media

import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.TypeToken

/**
 * Used for media type "image". The subclass keeps ImageData readable through type.
 */
class ImageDataTypeToken : TypeToken<ImageData>()
