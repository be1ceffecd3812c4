/*
 * An item that reports, as a nullable Boolean, whether its shadow is hidden.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface HideShadowInterface {
    val shouldHideShadow: Boolean?
}
