package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.zomato.ui.atomiclib.data.TagData

import unnamed.TypeToken

/**
 * Same for TagData, used when an item's type is "tag".
 */
class TagDataTypeToken : TypeToken<TagData>()
