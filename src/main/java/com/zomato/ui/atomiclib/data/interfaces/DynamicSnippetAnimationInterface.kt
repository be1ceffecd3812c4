package com.zomato.ui.atomiclib.data.interfaces

/**
 * Callers must decide whether a null shouldAnimate means the same as false.
 */
interface DynamicSnippetAnimationInterface {
    /*
        Used to uniquely identify a type of snippet
    */
    var id: String?
    /*
        Used to identify if the card needs to be animated
     */
    var shouldAnimate: Boolean?

}
