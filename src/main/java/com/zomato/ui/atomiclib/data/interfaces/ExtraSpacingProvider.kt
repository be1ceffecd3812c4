package com.zomato.ui.atomiclib.data.interfaces

/** Extra horizontal spacing that a snippet asks for around itself. */
interface ExtraSpacingProvider {
    var extraHorizontalSpacing: Int?
}
