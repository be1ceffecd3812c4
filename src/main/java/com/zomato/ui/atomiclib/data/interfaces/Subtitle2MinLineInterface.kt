package com.zomato.ui.atomiclib.data.interfaces

/** The least number of lines that the title, subtitle and subtitle2 of a snippet take. */
interface Subtitle2MinLineInterface {
    var titleMinLines: Int
    var subtitleMinLines: Int
    var subtitle2MinLines: Int
}
