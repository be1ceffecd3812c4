/*
 * Adds a resolved, nullable subtitle to what ZTitleInterface already requires.
 */
package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.text.ZTextData

interface ZSubtitleInterface : ZTitleInterface {
    val zSubtitle: ZTextData?
}
