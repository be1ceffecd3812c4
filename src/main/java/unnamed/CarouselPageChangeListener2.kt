/*
 * Forwards each ViewPager2 page selection, with its position, to the host snippet's static
 * indicator-update helper.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

class CarouselPageChangeListener2(
    val host: ImageTitleHorizontalSubtitleType34Snippet
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        ImageTitleHorizontalSubtitleType34Snippet.updateIndicatorSelection(host, position)
    }
}
