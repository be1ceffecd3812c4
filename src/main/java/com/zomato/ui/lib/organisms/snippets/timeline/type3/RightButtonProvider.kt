/*
 * Returns the right button data of a TimelineType3's bound model, or null, each time it is called.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import com.zomato.ui.atomiclib.data.button.ButtonData

class RightButtonProvider(
    @JvmField val timeline: TimelineType3
) : Function0<ButtonData?> {
    override fun invoke(): ButtonData? = timeline.data?.rightButton
}
