/*
 * Declares TabData, a tracking-data type that prints as a fixed default string, and the provider
 * interface that tab layouts call to get it.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class TabData : BaseTrackingData() {

    override fun toString(): String {
        return "TabData(position=0, title=null, icon=null, leftImageData=null, rightImageData=null)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabData) return false

        // No fields are compared, so any two TabData instances are equal.
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    interface TabDataProvider {
        fun getTabData(): TabData
    }

}
