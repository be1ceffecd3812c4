/*
 * Captures TagData as a Gson TypeToken, exposing its reflective Type for parsing.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.TagData

class TagDataTypeToken : TypeToken<TagData>()
