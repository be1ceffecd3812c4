/*
 * Gson type token that supplies the full runtime Type of VideoSnippetDataType7.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7

class VideoType7Token : TypeToken<VideoSnippetDataType7>()
