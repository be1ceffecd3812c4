/*
 * Gson type token that supplies the full runtime Type of TipsSnippetDataType2.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2

class TipsType2Token : TypeToken<TipsSnippetDataType2>()
