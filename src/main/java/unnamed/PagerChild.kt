package unnamed

/** A page of a carousel that is told when it becomes the shown page and when it stops being it. */
interface PagerChild {
    fun onPageVisible()
    fun onPageHidden()
}
