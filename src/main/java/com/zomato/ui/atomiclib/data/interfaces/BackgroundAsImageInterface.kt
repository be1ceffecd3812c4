package com.zomato.ui.atomiclib.data.interfaces

/**
 * Marks snippet data whose background may be drawn as an image.
 */
interface BackgroundAsImageInterface
