/*
 * Optional callbacks for metadata item views, stepper taps and limits; each has a default body.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface MetadataInterfaceInteraction {

    fun onMetdataInterfaceItemViewed(item: MetadataInterface?) {}

    fun onMetadataInterfaceStepperTapped(item: MetadataInterface?) {}

    /**
     * Add actions are allowed by default.
     */
    fun onMetadataInterfaceAddStepperActionAllowed() = true

    /**
     * Returns false unless overridden.
     */
    fun onMetadataInterfaceStepperIncrementClicked(item: MetadataInterface?) = false

    fun onMetadataInterfaceStepperDecrementClicked(item: MetadataInterface?) {}

    fun onMaxQuantityAdded(item: MetadataInterface?) {}

}
