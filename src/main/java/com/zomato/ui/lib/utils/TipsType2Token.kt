package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import unnamed.TypeToken

/**
 * Single TipsSnippetDataType2 object type, kept at runtime through subclassing.
 */
class TipsType2Token : TypeToken<TipsSnippetDataType2>()
