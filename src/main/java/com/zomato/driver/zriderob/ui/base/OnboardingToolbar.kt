/*
 * Custom white toolbar for onboarding screens that inflates its own binding and exposes setters
 * for the title, up icon, top button and progress view. The three debounced click listeners are
 * attached once in init and read the callback fields at each tap. That lets callbacks be set,
 * replaced or cleared later without touching the views, and a null callback makes the tap do
 * nothing. The top button starts hidden.
 */
package com.zomato.driver.zriderob.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DebouncedClickListener
import unnamed.OnboardingToolbarBinding
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.bindTextData

class OnboardingToolbar @JvmOverloads constructor(ctx: Context,
                                   attrs: AttributeSet? = null,
                                   defStyleAttr: Int = 0) :
    ConstraintLayout(ctx, attrs, defStyleAttr) {

    private var navigationClickCallback: (() -> Unit)? = null
    private var moreOptionClickCallback: (() -> Unit)? = null
    private var topButtonCallback: (() -> Unit)? = null
    private val binding:OnboardingToolbarBinding

    init {
        binding=OnboardingToolbarBinding.inflate(LayoutInflater.from(context),this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(ResourceUtils.getColor(R.color.white))
        binding.iconNavigationUp.setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                navigationClickCallback?.invoke()
            }
        })
        binding.iconMoreMenu.setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                moreOptionClickCallback?.invoke()
            }
        })
        binding.topButton.setOnClickListener(object :
            DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                topButtonCallback?.invoke()
            }
        })
        SnippetViewUtils.hideView(binding.topButton)
    }

    /**
     * These setters only store the callback, and passing null turns off the matching tap.
     */
    fun setOnNavigationClickCallback(callback: (() -> Unit)?) {
        navigationClickCallback = callback
    }

    fun setOnMoreOptionClickCallback(callback: (() -> Unit)?) {
        moreOptionClickCallback = callback
    }

    fun setOnTopButtonCallBack(callback:(()-> Unit)?){
        topButtonCallback=callback
    }

    fun setNavigationIconActions(
        link: String?
    ) {
        // Only nullness matters here: apply returns the non-null link, so the elvis branch runs
        // only for null, and an empty string still shows the icon.
        link?.apply {
            SnippetViewUtils.showView(binding.iconNavigationUp)
        } ?: SnippetViewUtils.hideView(binding.iconNavigationUp)
    }

    fun setTitleTextData(textData: TextData?) {
        binding.tvTitle.bindTextData(
            ZTextData.create(defaultType = 36, textData = textData))
    }

    fun setClickProgressView(click: () -> Unit){
        // Unlike the other taps, this listener is not debounced, and each call replaces the
        // previous one.
        binding.pbOnboarding.setOnClickListener{
            click.invoke()
        }
    }

    fun setTopButtonData(buttonData:ButtonData?){
        binding.topButton.apply{
            // The 8dp gap between the button's icon and text is set before the data is bound.
            compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
            setButtonData(data=buttonData,R.dimen.dimen_0)
        }
    }
    companion object{
        const val DEFAULT_VALUE=0
    }
}
