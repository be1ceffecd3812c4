/*
 * Custom ConstraintLayout that inflates a header banner layout and binds
 * CrystalHeaderBannerDataType1 onto its image, title, subtitle, button and icon children. The init
 * block finds each child after inflating. It then attaches tracked lazy click listeners to the
 * button, the whole view and the icon, each paired with a provider built from this view. Listeners
 * and providers receive the view itself rather than a copy of the data. setData stores the data in
 * the public read-only property before binding the children.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerDataType1

class CrystalHeaderBannerSnippetType1(context      : Context       ,
                                      val interaction : ActionItemCallback4?
) : ConstraintLayout(context ,null ,0) ,DataBindable<CrystalHeaderBannerDataType1>
{
    var data                      : CrystalHeaderBannerDataType1? = null
        private set
    private val    iconView                      : ZIconFontTextView
    private val    imageView                     : ZRoundedImageView
    private val    titleView                     : ZTextView
    private val    subtitleView                  : ZTextView
    private val    actionButton                  : ZButton
    init
    {
        // Inflation must come first, because the findViewById calls below look up children of the
        // inflated layout.
        inflate(context ,R.layout.layout_crystal_header_banner_snippet_type_1 ,this)
        imageView     = findViewById(com.razorpay.R.id.image)
        titleView     = findViewById(com.razorpay.R.id.title)
        subtitleView  = findViewById(R.id.subtitle)
        actionButton  = findViewById(R.id.button)
        iconView      = findViewById(com.razorpay.R.id.icon)
        setTrackedClickListenerLazy(SnippetClickListener44(3 ,this) ,actionButton ,HeaderBannerButtonProvider(this))
        setTrackedClickListenerLazy(ClickListener2(        4 ,this) ,this ,GetStateLambda(this))
        setTrackedClickListenerLazy(ClickListener3(        3 ,this) ,iconView ,IconDataProvider(this))
    }
    override fun setData(data1 : CrystalHeaderBannerDataType1?)
    {
        data = data1
        // With null input the property is cleared, but the child views keep whatever was bound
        // before.
        data?.let {

                      imageView.setImageSizeFromData(it.imageData, R.dimen.size_32, R.dimen.size_32)
                      imageView.bindImageVisibility(it.imageData, null)
                      // Title and subtitle are built with identical arguments apart from their
                      // text data.
                      titleView.bindMarkdownTextDefaults(ZTextData.Companion.create(21, it.titleData, defaultTextColor = R.color.sushi_grey_900))
                      subtitleView.bindMarkdownTextDefaults(ZTextData.Companion.create(21, it.subtitleData, defaultTextColor = R.color.sushi_grey_900))
                      ZButton.setButtonData(actionButton, it.buttonData)
                      iconView.bindIconData(it.iconData)
                 }
    }

    companion object
    {
        const val DEFAULT_INDEX = 0
    }
}
