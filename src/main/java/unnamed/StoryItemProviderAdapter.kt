/*
 * Answers span-provider item lookups by delegating to the story fragment's adapter. The adapter
 * must be set before getItem runs, or the !! throws a NullPointerException.
 */
package unnamed

import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Provides the items of the story fragment's adapter by position.
 */
public class StoryItemProviderAdapter : SpanLayoutConfigGridLayoutManager.SpanProvider {
    val fragment: ZStoryFragmentType1

    public constructor(fragment: ZStoryFragmentType1) {
        this.fragment = fragment
    }

    override fun getItem(position: Int): Any? {
        return fragment.adapter!!.getItem(position)
    }
}
