package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.TypeToken

/**
 * Keeps TextData's type at runtime so "title" items are parsed into TextData.
 */
class TextDataTypeToken : TypeToken<TextData>()
