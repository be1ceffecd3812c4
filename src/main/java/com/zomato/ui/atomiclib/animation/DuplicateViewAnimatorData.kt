package com.zomato.ui.atomiclib.animation

import android.graphics.Point
import android.view.ViewGroup
import android.widget.ImageView
import java.io.Serializable

/**
 * The animation of a copy of a view that the payload asks for; the snippet fills in where the copy
 * starts: the layout it is drawn in, the image it copies and that image's position.
 */
class DuplicateViewAnimatorData : Serializable {
    @Transient
    var parentView: ViewGroup? = null

    @Transient
    var imageView: ImageView? = null

    @Transient
    var imagePosition: Point? = null
}
