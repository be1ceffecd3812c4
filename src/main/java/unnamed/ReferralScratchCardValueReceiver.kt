/*
 * Applies a ReferralScratchCardData response to a ReferralScratchCardFragment's views. As a
 * LiveData Observer, onChanged forwards to accept, which does nothing when given null. Otherwise
 * it binds the header and the toolbar layout for the page type, and inflates an optional sticky
 * header once. It then applies colors, wires the right icon and the bottom button, and sets the
 * page background. The only state kept here is the alpha observer, which is replaced on every
 * non-null update.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.constraintlayout.widget.ConstraintSet
import com.calvizo.storeob.R
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardData
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.text.ZTextData

class ReferralScratchCardValueReceiver(
    val fragment: ReferralScratchCardFragment
) : ValueReceiver<Any?>, Observer<Any?> {
    /**
     * Last observer attached to fragment.alphaLiveData, kept so it can be removed before a new one
     * is attached.
     */
    private var alphaObserver: ScratchCardResultObserver? = null

    override fun onChanged(value: Any?) = accept(value)

    override fun accept(t: Any?) {
        // Null passes through and makes accept a no-op. A value of any other type throws
        // ClassCastException.
        val response = t as ReferralScratchCardData?
        val referralScratchCardFragment = fragment
        if (response != null) {
            val headerData = response.headerData
            val imageData = headerData?.imageData
            // The header path needs headerData and a non-blank header image URL. For example,
            // headerData whose image URL is blank falls to the else branch, where the top-level
            // imageData decides whether the header shows.
            if (headerData != null && imageData?.url.isNullOrBlank().not()) {
                // restaurantName is bound again by the page-type branch below, so the text style
                // set here does not last.
                referralScratchCardFragment.restaurantName.bindTextDataDefaults(ZTextData.Companion.create(16, response.headerData?.titleData))
                referralScratchCardFragment.bindImage(headerData.imageData)
                referralScratchCardFragment.cardTitle.bindTextDataDefaults(ZTextData.Companion.create(39, response.headerData?.titleData))
                referralScratchCardFragment.subtitle.bindTextDataDefaults(ZTextData.Companion.create(13, response.headerData?.subtitleData))
                referralScratchCardFragment.headerParent.visibility = View.VISIBLE
                referralScratchCardFragment.setupAppBar()
            } else {
                // With no header image, a blank top-level image URL hides the header and restores
                // the toolbar. A non-blank one shows the header with that image.
                if (response.imageData?.url.isNullOrBlank()) {
                    referralScratchCardFragment.restoreToolbar()
                    referralScratchCardFragment.headerParent.visibility = View.GONE
                } else {
                    referralScratchCardFragment.headerParent.visibility = View.VISIBLE
                    referralScratchCardFragment.setupAppBar()
                    referralScratchCardFragment.bindImage(response.imageData)
                }
            }
            // NU_REWARDS pages center the title horizontally and add a top margin. Other page
            // types only rebind it with a different text style.
            if (referralScratchCardFragment.pageType == ReferralScratchCardActivity.PageType.NU_REWARDS) {
                referralScratchCardFragment.restaurantName
                    .bindTextDataDefaults(ZTextData.Companion.create(12, response.headerData?.titleData))
                referralScratchCardFragment.restaurantName.gravity = Gravity.CENTER_HORIZONTAL
                referralScratchCardFragment.restaurantName.setMarginsFromResources(R.dimen.sushi_spacing_femto, R.dimen.size24, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto)
            } else {
                referralScratchCardFragment.restaurantName.bindTextDataDefaults(ZTextData.Companion.create(35, response.headerData?.titleData))
            }
            val stickyHeaderStub = referralScratchCardFragment.stickyHeaderStub
            // Only the first snippet carrying StickySnippetType1Data is used, and a null snippets
            // list yields none.
            val stickyHeaderData = response.snippets?.firstOrNull { it.snippetData is StickySnippetType1Data }?.snippetData as? StickySnippetType1Data
            // The label lets the early return skip the rest of this block, including hiding the
            // placeholder below.
            if (stickyHeaderData != null) run stickyHeader@{
                stickyHeaderStub?.let { stub ->
                    // A stub without a parent has already been inflated
                    if (stub.parent == null) return@stickyHeader
                    // The layout must be set before inflate() for the band layout to be used.
                    stub.layoutResource = R.layout.nu_rewards_sticky_header_band

                    val sticky = stub.inflate()
                    sticky?.elevation = ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)

                    sticky!!

                    val background = ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                    val color1 = ResourceUtils.getColor(R.color.sushi_white)
                    setBackgroundRounded(background, color1, sticky)
                    stickyHeaderData.container1?.let { sec1 ->
                        val title = sticky.findViewById<ZTextView>(R.id.title)
                        title?.bindTextDataDefaults(ZTextData.Companion.create(23, sec1.title))
                        val subtitle = sticky.findViewById<ZTextView>(R.id.subtitle)
                        subtitle?.bindTextDataDefaults(ZTextData.Companion.create(45, sec1.subtitle))
                        val image: ZCircularImageView? = sticky.findViewById(R.id.image)
                        image?.bindImageVisibility(sec1.imageData, null)
                    }
                    // The separator becomes visible only when a second container exists, so a
                    // single section shows without a divider.
                    stickyHeaderData.container2?.let { sec2 ->
                        val separator = sticky.findViewById<View>(R.id.separator)
                        separator?.visibility = View.VISIBLE
                        val title2 = sticky.findViewById<ZTextView>(R.id.title2)
                        title2?.bindTextDataDefaults(ZTextData.Companion.create(23, sec2.title))
                        val subtitle2 = sticky.findViewById<ZTextView>(R.id.subtitle2)
                        subtitle2?.bindTextDataDefaults(ZTextData.Companion.create(45, sec2.subtitle))
                        val image2: ZCircularImageView? = sticky.findViewById(R.id.image2)
                        image2?.bindImageVisibility(sec2.imageData, null)
                    }
                }
                // Reached when sticky data exists and the stub was not already inflated, so the
                // placeholder is hidden.
                fragment.placeholderView = fragment.view?.findViewById(R.id.stickyHeader)
                fragment.placeholderView?.visibility = View.GONE
            }

            // Nothing is recolored when headerData is null, bgColor is absent or context is gone.
            // Setting systemUiVisibility to 0 clears all system UI flags, including the light
            // status bar flag.
            fragment.context?.resolveColorData(headerData?.bgColor)?.let { bgColor ->
                fragment.whiteColor = bgColor
                fragment.toolbarRestaurant.setBackgroundColor(bgColor)
                fragment.collapsingLayout?.setBackgroundColor(bgColor)
                // Status bar color change
                fragment.activity?.window?.decorView?.systemUiVisibility = 0
                fragment.activity?.window?.statusBarColor = bgColor
            }

            fragment.context?.resolveColorData(headerData?.textColor)?.let { txtColor ->
                // LEFT => BACK ARROW
                fragment.toolbarArrowBack.setTextColor(txtColor)
                // TITLE
                fragment.restaurantName.setTextColor(txtColor)
            }


            // Only the first icon in the list is considered.
            val rightIcon: IconData? = headerData?.icons?.let { ListUtils.getItemSafely(0, it) }
            rightIcon?.also { icon ->
                fragment.rightIcon?.bindIconData(icon)
                fragment.rightIcon?.setOnClickListener(ClickDispatcher(1, fragment, icon))
                // With an icon, the title's end is reconstrained to the icon's start so the two do
                // not overlap.
                ConstraintSet().apply {
                    clone(fragment.toolbarContainer)
                    clear(R.id.restaurantName, ConstraintSet.END)
                    connect(R.id.restaurantName, ConstraintSet.END, R.id.rightIcon, ConstraintSet.START)
                    applyTo(fragment.toolbarContainer)
                }
            } ?: run {
                // Reached only when there is no icon, because also returns the non-null icon
                // otherwise. NU_REWARDS then pins the title start to the container start.
                if (fragment.pageType == ReferralScratchCardActivity.PageType.NU_REWARDS) {
                    ConstraintSet().apply {
                        clone(fragment.toolbarContainer)
                        clear(R.id.restaurantName, ConstraintSet.START)
                        connect(R.id.restaurantName, ConstraintSet.START, R.id.toolbar_container, ConstraintSet.START)
                        applyTo(fragment.toolbarContainer)
                    }
                }
            }
            val buttonData = response.buttonData
            fragment.bottomButton?.let { button ->
                button.bindButtonData(buttonData, R.dimen.dimen_0)
                buttonData?.clickAction?.also { action ->
                    button.setOnClickListener(ReferralScratchCardClickListener(fragment, buttonData, action))
                }
            }
            // A missing button also counts as not visible here, so the coordinator layout then
            // takes full height.
            if (fragment.bottomButton?.visibility != View.VISIBLE) {
                fragment.coordinatorLayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The previous observer is removed first so that repeated emissions do not stack
            // observers on alphaLiveData. Each new observer is bound to the view lifecycle.
            alphaObserver?.let { fragment.alphaLiveData?.removeObserver(it) }
            alphaObserver = ScratchCardResultObserver(ReferralCardsRefresher(fragment))
            alphaObserver?.let { fragment.alphaLiveData?.observe(fragment.viewLifecycleOwner, it) }
            // The page background color applies to both layoutPreferences and the content list,
            // and is skipped if it does not resolve.
            ResourceUtils.context.resolveColorData(response.pageBackgroundColor)?.let { bgColor ->
                fragment.layoutPreferences?.setBackgroundColor(bgColor)
                fragment.contentRecyclerView.setBackgroundColor(bgColor)
            }
        }
    }

}
