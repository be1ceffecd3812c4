package com.zomato.ui.lib.utils

import android.view.ViewGroup
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/** setImageContainerBorder in the receiver form its callers use: the image, then its container. */
fun ZRoundedImageView?.setImageContainerBorder(imageContainer: ViewGroup, data: ImageData?, imageDefaultRes: Int) =
    setImageContainerBorder(this, imageContainer, data, imageDefaultRes)
