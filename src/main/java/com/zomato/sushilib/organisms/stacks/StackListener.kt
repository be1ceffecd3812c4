package com.zomato.sushilib.organisms.stacks

/**
 * The stack's own events: SushiCollapsingCardStack implements them (dismiss slides it out; start,
 * stop and reset report to its DefaultListener).
 */
interface StackListener {
    fun dismiss()
    fun onStackStart()
    fun onStackStop()
    fun onStackReset()

    /** The listener a stack holds by default; it reacts to none of the events. */
    class DefaultListener
}
