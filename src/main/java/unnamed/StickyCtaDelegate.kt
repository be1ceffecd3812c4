/*
 * Specializes TypeHolder for StickyCtaData and adds no members of its own.
 */
package unnamed

import com.zomato.ui.lib.data.video.timeDependant.StickyCtaData

class StickyCtaDelegate : TypeHolder<StickyCtaData>()
