/*
 * Returns whatever model a TimelineType3 holds at the moment it is invoked.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

class TimelineDataProvider(
    @JvmField val timeline: TimelineType3
) : Function0<TimelineDataType3?> {
    override fun invoke(): TimelineDataType3? = timeline.data
}
