/*
 * Captures the ImageData type for Gson; Media picks it for image items.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.ImageData

class ImageDataTypeToken : TypeToken<ImageData>()
