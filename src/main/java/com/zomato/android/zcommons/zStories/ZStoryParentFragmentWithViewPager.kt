/*
 * Builds a swipeable story pager from one story group passed in the fragment arguments, with a row
 * of progress bars above it. onViewCreated reads the group and splits it into one single-story
 * group per story. It then picks a fragment class for each group from the type of its page data
 * and stores the result in fragments. This fragment is also the provider the pager adapter reads
 * through createFragment and getCount, so fragments must be filled before the adapter is set. The
 * pager then jumps to the group's saved position, and the bars before it are drawn as complete.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.calvizo.storeob.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import unnamed.FragmentProvider
import unnamed.MessageListener
import unnamed.ResourceUtils
import unnamed.StoryGroupData
import unnamed.StoryPageChangeCallback
import unnamed.ZStoriesPagerAdapter

class ZStoryParentFragmentWithViewPager : BaseCommonsKitFragment(), FragmentProvider {
    /**
     * Group read from the arguments; its position field picks the story the pager opens on.
     */
    var piggyBackData: StoryGroupData? = null
    /**
     * One entry per story built from piggyBackData; its size sets both the page count and the
     * number of progress bars.
     */
    var storyTypeDataList: ArrayList<StoryGroupData>? = null
    var storiesPager: ViewPager2? = null
    var progressContainer: LinearLayout? = null
    /**
     * Index of the first page shown; stays -1 when the arguments carry no group.
     */
    var startPosition: Int = -1

    /**
     * Pages in pager order, built in onViewCreated and cleared in onDestroyView, so it holds only
     * the pages of the current view.
     */
    val fragments = ArrayList<Fragment>()
    override fun getCommonsListener(): MessageListener? = null

    /**
     * Called by the pager adapter; position must be below getCount, because the list is indexed
     * directly.
     */
    override fun createFragment(position: Int) = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_z_stories_common, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated appends to this list every time it runs, so without this clear a recreated
        // view would hold every page twice.
        fragments.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storiesPager = view.findViewById(R.id.storiesContainer)
        progressContainer = view.findViewById(R.id.progressContainer)

        // Splits the group into one entry per story, each carrying its own position
        fun createStoryGroupDataWithTheirStories(piggyBack: StoryGroupData?): ArrayList<StoryGroupData> {
            val list = ArrayList<StoryGroupData>()
            // A missing group, or one whose stories are null, gives an empty list, so no pages and
            // no progress bars are made.
            if (piggyBack == null) return list
            piggyBack.stories?.forEachIndexed { index, datum ->
                list.add(StoryGroupData(
                    piggyBack.id,
                    listOf(datum),
                    piggyBack.flag,
                    piggyBack.colorData,
                    piggyBack.colorData,
                    index,
                    piggyBack.metaData,
                    piggyBack.optionalFlag,
                    piggyBack.topContainer
                ))
            }
            return list
        }

        // The safe cast turns a missing or differently typed argument into null instead of
        // throwing.
        piggyBackData = arguments?.getSerializable("lockdown_piggy_back_data") as? StoryGroupData
        storyTypeDataList = createStoryGroupDataWithTheirStories(piggyBackData)

        System.currentTimeMillis()
        storyTypeDataList?.forEach { storyGroupData ->

            val fragment = when
            {
                // Each group here holds exactly one story, so that story decides the page class;
                // for example, page data of type ZStoryType5Data gets a ZStoryFragmentType5.
                storyGroupData.stories?.firstOrNull()?.storyPageData is ZStoryType2Data ->
                {
                    ZStoryFragmentType2().apply {
                        // Type 2 pages use their own argument key and also get two flags: the
                        // timer is not started, and the page is marked as coming from the common
                        // story fragment.
                        arguments = Bundle().also{ bundle ->
                            bundle.putSerializable("zstory_type_2_data", storyGroupData)
                            bundle.putBoolean("should_start_timer",false)
                            bundle.putBoolean("is_from_common_story_fragment",true)
                        }
                    }
                }

                storyGroupData.stories?.firstOrNull()?.storyPageData is ZStoryType5Data ->
                {
                    ZStoryFragmentType5().apply {
                        // Types 5 and 6 share one argument key.
                        arguments = Bundle().also{ bundle ->
                            bundle.putSerializable("zstory_type_data", storyGroupData)
                        }
                    }
                }

                storyGroupData.stories?.firstOrNull()?.storyPageData is ZStoryType6Data ->
                {
                    ZStoryFragmentType6().apply {
                        arguments = Bundle().also{ bundle ->
                            bundle.putSerializable("zstory_type_data", storyGroupData)
                        }
                    }
                }

                else -> {
                    // Missing or unsupported story type
                    Fragment()
                }
            }
            // Pages are added in list order, so a page's index equals its story index and its
            // progress bar index.
            fragments.add(fragment)
        }


        // Falls back to -1 when no group was passed.
        startPosition = piggyBackData?.position?: -1
        // Passing this fragment as the provider makes the adapter take its pages from fragments;
        // the adapter is tied to the child fragment manager and the view lifecycle.
        val adapter = ZStoriesPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, this)
        // Keeps one page on each side of the current one created, so a neighbouring page is
        // already built when the user swipes to it.
        storiesPager?.offscreenPageLimit = 1
        storiesPager?.adapter = adapter
        storiesPager?.registerOnPageChangeCallback(
            StoryPageChangeCallback(
                this
            )
        )
        // Jumps straight to the start page without a scroll animation; for example, position 2
        // opens the third story.
        storiesPager?.setCurrentItem(startPosition, false)


            storyTypeDataList?.forEachIndexed { index, _ ->
                val view = layoutInflater.inflate(R.layout.zstory_progress_view, progressContainer,false) as? ProgressBar
                (view?.progressDrawable as? LayerDrawable)?.let { drawable ->
                    if (drawable.numberOfLayers > 1) {
                        (view?.progressDrawable as? LayerDrawable)?.let { drawableChild ->
                            drawableChild.getDrawable(1)?.setColorFilter(  // Setting the progressDrawable color
                                ResourceUtils.getColor(R.color.color_white_trans_eighty),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                }
                // Zero width with weight 1 makes the bars split the container's width equally.
                val progressParams = LinearLayout.LayoutParams(
                    0,
                    ResourceUtils.getDimenPixels(R.dimen.dimen_2),
                    1f
                )
                // Every bar but the last gets a right gap; for example, with 3 stories, bars 0 and
                // 1 get sushi_spacing_nano and bar 2 gets none.
                if (index < (storyTypeDataList?.size ?: 0) - 1) {
                    progressParams.setMargins(
                        0,
                        0,
                        ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_nano),
                        0
                    )
                } else {
                    progressParams.setMargins(0, 0, 0, 0)
                }
                // Bars for stories before the start page are set to a large value, which
                // ProgressBar clamps to its max, so they show as complete; for example, start 2
                // fills bars 0 and 1.
                if (index < startPosition) {
                    view?.progress = 1000000
                }
                view?.layoutParams = progressParams
                progressContainer?.addView(view)
            }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
