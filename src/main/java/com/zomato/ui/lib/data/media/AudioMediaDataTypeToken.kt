/*
 * Captures the AudioMediaData type for Gson; Media picks it for audio items.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken

class AudioMediaDataTypeToken: TypeToken<AudioMediaData>()
