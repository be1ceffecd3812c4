package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Data shown as an image beside a title, both already resolved for display. */
interface ZImageTitleInterface {
    val zImageData: ZImageData?
    val zTitleData: ZTextData?
}
