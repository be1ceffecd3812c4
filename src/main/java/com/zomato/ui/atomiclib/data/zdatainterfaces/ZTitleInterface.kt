/*
 * Exposes a single nullable ZTextData title for views to read.
 */
package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.text.ZTextData

interface ZTitleInterface {
    val zTitleData: ZTextData?
}
