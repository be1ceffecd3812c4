package com.zomato.ui.lib.organisms.snippets.inputtext.type4

/** What a ZInputTextType4 is asked to do once bound; Collapse shrinks it to its amount. */
sealed class InputTextType4Action {
    object Collapse : InputTextType4Action()
}
