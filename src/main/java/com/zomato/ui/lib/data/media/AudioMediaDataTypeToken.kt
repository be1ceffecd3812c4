package com.zomato.ui.lib.data.media

import unnamed.TypeToken

/**
 * Used for media type "audio". The subclass keeps AudioMediaData readable through type.
 */
class AudioMediaDataTypeToken: TypeToken<AudioMediaData>()
