/*
 * Shows a section header with a title, an image, a subtitle and a separator, all filled from a
 * SectionHeaderType5Data. The constructor inflates the layout into this view and caches the four
 * children. setData then binds the title, the image's visibility and size, the subtitle and the
 * separator, in that order.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setImageSizeAspectRatio
import unnamed.setSeparatorConfig
import unnamed.toPixelsSystem

class ZSectionHeaderType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx,attrs,defStyleAttr),DataBindable<SectionHeaderType5Data>{
    /**
     * Most bindings read this field rather than the parameter; the two hold the same value once
     * setData has assigned it.
     */
    @JvmField
    internal var data:SectionHeaderType5Data?=null
    /**
     * Fixed corner radius handed to setImageSizeAspectRatio on every bind.
     */
    @JvmField
    val  cornerRadius:Float= 10.44f
    @JvmField
    val title: ZTextView
    @JvmField
    val subtitle: ZTextView
    @JvmField
    val image: ZRoundedImageView
    @JvmField
    val separator: ZSeparator


    init {

        LayoutInflater
                .from(context)
                .inflate(R.layout.section_header_type_5,this,true)
        layoutParams=LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        title=findViewById(com.razorpay.R.id.title)
        subtitle=findViewById(R.id.subtitle)
        image=findViewById(com.razorpay.R.id.image)
        separator=findViewById(R.id.separator)
    }
    override fun setData(data:SectionHeaderType5Data?) {
        // Stored before the null check, so a null bind clears this field while the views keep what
        // they last showed.
        this.data=data
        if(data==null)return
        title.bindMarkdownTextDefaults(
            ZTextData.create(44, data.titleData, colorId = R.color.sushi_grey_900)
        )
        image.bindImageVisibility(this.data?.image, null)

        val imageData= ZImageData.create(this.data?.image)
        // The height is the image data's height converted by toPixelsSystem, or R.dimen.size_20
        // when the image or its height is null.
        image.setImageSizeAspectRatio(
                imageData,
                cornerRadius,
                this.data?.image?.height?.toPixelsSystem() ?: R.dimen.size_20
        )

        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(44, this.data?.subtitleData, colorId = R.color.sushi_grey_900)
        )
        separator.setSeparatorConfig(this.data?.separatorData, 0, 6)
    }
}
