package com.zomato.ui.atomiclib.data.interfaces

/** Snippet data that asks for a card shadow and for the list's item decoration. */
interface ShadowDecorationInterface {
    val shouldAddShadow: Boolean?
    val shouldUseDecoration: Boolean?
}
