/*
 * Gson type token that supplies the full runtime Type of TipsSnippetDataType1.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1

class TipsType1Token : TypeToken<TipsSnippetDataType1>()
