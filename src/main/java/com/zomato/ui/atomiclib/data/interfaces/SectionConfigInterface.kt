package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import unnamed.ExtraData

/** Snippet data that carries the section it belongs to and the extra data sent with it. */
interface SectionConfigInterface {
    var sectionData: SectionsData?
    var extraData: ExtraData?
}
