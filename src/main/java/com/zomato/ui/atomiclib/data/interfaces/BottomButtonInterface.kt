package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Snippet data with a button at its bottom. */
interface BottomButtonInterface {
    val bottomButton: ButtonData?
}
