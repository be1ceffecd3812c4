package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.zomato.ui.atomiclib.data.button.ButtonData

import unnamed.TypeToken

/**
 * Same for ButtonData, used when an item's type is "button".
 */
class ButtonDataTypeToken : TypeToken<ButtonData>()
