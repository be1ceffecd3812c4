/*
 * Shows a two-column grid of languages read from the bundled supported_languages.json asset and
 * lets the user pick one. onCreate looks up the views by hand, parses the asset into
 * languageResponse, reads the saved language key and loads rows from buildLanguageItems into a
 * LoadMoreAdapter whose EpSnippetDelegate reports taps to selectionListener. A tap stores the
 * chosen code in shared preferences, calls RetrofitManager.clearCache, logs an analytics event and
 * rebuilds the rows so the new choice shows as selected. The proceed button finishes the screen,
 * and back opens AppIntroductoryActivity.
 */
package com.calvizo.onboarding.ui.language.view

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.models.language.LanguageResponse
import com.calvizo.onboarding.ui.appIntroductory.view.AppIntroductoryActivity
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.util.Locale
import unnamed.ActivityChangeLanguageBinding
import unnamed.ActivityUtils
import unnamed.AnalyticsEventType
import unnamed.AnalyticsEvents
import unnamed.nullToEmpty
import unnamed.AssetUtils
import unnamed.BaseScreenActivity
import unnamed.CoreKitDeepLinkHandler
import unnamed.EpSnippetDelegate
import unnamed.LanguageResponseToken
import unnamed.LoadMoreAdapter
import unnamed.LocaleManager
import unnamed.MapUtils
import unnamed.ResourceUtils
import unnamed.RetrofitManager
import unnamed.SelectionCallback
import unnamed.TitleSubtitleData
import unnamed.ViewBindingUtils
import unnamed.bindTextDataDefaults

class ChooseLanguageActivity : BaseScreenActivity() {

    companion object {
        /**
         * Shared by the selected and unselected icon of every row.
         */
        val accentColor = ColorData("green", "500")
    }

    /**
     * Assigned in onCreate only after all five child views are found; buildLanguageItems and
     * updateProceedButton read it, so they must not run earlier.
     */
    lateinit var binding: ActivityChangeLanguageBinding

    /**
     * Stays null when the asset can't be read, and then buildLanguageItems returns an empty list.
     */
    var languageResponse: LanguageResponse? = null

    /**
     * Set in onCreate; selectionListener reaches it through a safe call.
     */
    var adapter: LoadMoreAdapter? = null

    val tracker by lazy { AnalyticsEvents() }

    /**
     * Passed to the EpSnippetDelegate in onCreate; onReset2 does nothing.
     */
    val selectionListener = object : SelectionCallback {
        override fun onReset2() {
        }

        override fun onSelectionChanged(titleSubtitleData: TitleSubtitleData?) {
            // The payload is the languageCode set in buildLanguageItems; a null payload skips the
            // whole update.
            val languageKey = titleSubtitleData?.payload as String?
            if (languageKey != null) {
                // The !! throws if the application has no localeManager at this point.
                val localeManager = OnboardingApplication.localeManager!!
                val context = OnboardingApplication.getContext()
                RetrofitManager.clearCache()
                // commit writes synchronously, so the new key is already stored when onCreate next
                // reads "language_key".
                localeManager.sharedPreferences.edit().putString("language_key", languageKey).commit()
                LocaleManager.createLocalizedContext(context, languageKey, "")
                tracker.trackEvent(AnalyticsEventType.LANGUAGE_CHANGED, MapUtils.hashMapOf(Pair("event_value", languageKey)))
                updateProceedButton(languageKey)
                // Rebuilding with the new key moves the selected mark to the row whose
                // languageCode equals it.
                adapter?.setItems(buildLanguageItems(languageKey))
            }
        }
    }

    /**
     * Builds one row per language in list order, marking the row whose code equals str as
     * selected; for example, with codes en, hi, ta and str "hi", only index 1 is selected, and
     * indexes 0 and 2 get the even-column margins.
     */
    fun buildLanguageItems(str: String): ArrayList<TitleSubtitleData> {
        updateProceedButton(str)
        val arrayList = ArrayList<TitleSubtitleData>()
        val languageList = languageResponse?.languageList
        // GridLayoutManager has two spans, so an even index lands in the left column and an odd
        // index in the right.
        languageList?.forEachIndexed { index, language ->
            val title = ZTextData.Companion.create(37,
                TextData(language.languageEnglish ?: "", null, null, null, null, null, null, null, null, null, null, null, null, 1),
                null, null, null, null, null, 0, R.color.sushi_grey_900)
            var subtitle: ZTextData? = null
            // Rows with code "en" show only the English name; every other row adds
            // language.language as a subtitle.
            if (language.languageCode != "en") {
                subtitle = ZTextData.Companion.create(34,
                    TextData(language.language ?: "", null, null, null, null, null, null, null, null, null, null, null, null, 1),
                    null, null, null, null, null, 0, R.color.sushi_grey_900)
            }
            // Column position decides which side gets the wider margin
            val isEvenColumn = index % 2 == 0
            // Even indexes take 12dp in the first slot and 6dp in the third, odd indexes swap
            // them, and both keep 14dp in the second and fourth slots.
            val marginParams = MarginParams(
                if (isEvenColumn) R.dimen.dimen_12dp else R.dimen.dimen_6dp,
                R.dimen.dimen_14dp,
                if (isEvenColumn) R.dimen.dimen_6dp else R.dimen.dimen_12dp,
                R.dimen.dimen_14dp)
            val paddingParams = MarginParams(null, R.dimen.dimen_5dp, null, R.dimen.dimen_5dp)
            // Exact string match, so an empty str leaves every row unselected.
            val isSelected = language.languageCode == str
            val selectedIcon = IconData("e896", null, null, accentColor)
            val unselectedIcon = IconData("e895", null, null, accentColor)
            ResourceUtils.getColor(R.color.sushi_grey_300)
            ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)
            // The row carries both icons plus isSelected, and its payload returns to
            // onSelectionChanged when tapped.
            arrayList.add(TitleSubtitleData(null, title, subtitle, isSelected, selectedIcon, unselectedIcon,
                marginParams, paddingParams, payload = language.languageCode, topPadding = R.dimen.dimen_0dp, showSeparator = false))
        }
        return arrayList
    }

    /**
     * An empty key disables proceed; any non-empty key enables it.
     */
    fun updateProceedButton(str: String) {
        binding.buttonProceed.isEnabled = str.length > 0
        binding.buttonProceed.text = ResourceUtils.getString(R.string.proceed)
    }

    /**
     * super is not called, so back starts AppIntroductoryActivity instead of the default back
     * handling.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, AppIntroductoryActivity::class.java))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The user type falls back to an empty string through nullToEmpty.
        tracker.trackEvent(AnalyticsEventType.SCREEN_VIEWED, MapUtils.hashMapOf(
            Pair("page_name", "choose_language_page"),
            Pair("event_type", CoreKitDeepLinkHandler.communicator.getUserType().nullToEmpty())))
        val rootView = layoutInflater.inflate(R.layout.activity_change_language, null, false)

        // i always holds the id of the view being looked up, so the exception at the end names the
        // first one missing; for example, if rv_language is absent, i is R.id.rv_language when the
        // lookup fails.
        var i = R.id.back_arrow
        val zIconFontTextView = ViewBindingUtils.findChildViewById(rootView, R.id.back_arrow) as ZIconFontTextView?
        if (zIconFontTextView != null) {
            i = R.id.button_proceed
            val buttonProceed = ViewBindingUtils.findChildViewById(rootView, R.id.button_proceed) as ZButton?
            if (buttonProceed != null) {
                i = R.id.rv_language
                val rvLanguage = ViewBindingUtils.findChildViewById(rootView, R.id.rv_language) as RecyclerView?
                if (rvLanguage != null) {
                    i = R.id.tv_subtitle
                    val tvSubtitle = ViewBindingUtils.findChildViewById(rootView, R.id.tv_subtitle) as ZTextView?
                    if (tvSubtitle != null) {
                        i = R.id.tv_title
                        val tvTitle = ViewBindingUtils.findChildViewById(rootView, R.id.tv_title) as ZTextView?
                        if (tvTitle != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            binding = ActivityChangeLanguageBinding(rootView as ConstraintLayout, zIconFontTextView, buttonProceed, rvLanguage, tvSubtitle, tvTitle)
                            OnboardingApplication.localeManager!!
                            val appResources = OnboardingApplication.getInstance().resources
                            // The application resources are set to the default locale before the
                            // content view is set and the texts are read.
                            appResources.configuration.setLocale(Locale.getDefault())
                            appResources.updateConfiguration(OnboardingApplication.getInstance().resources.configuration,
                                OnboardingApplication.getInstance().resources.displayMetrics)
                            setContentView(binding.root)
                            val companion = ZTextData.Companion
                            val titleData = companion.create(38, null, ResourceUtils.getString(R.string.select_language),
                                null, null, null, null, 0, R.color.sushi_grey_900)
                            bindTextDataDefaults(binding.tvTitle, titleData)
                            val subtitleData = companion.create(35, null, ResourceUtils.getString(R.string.select_one_from_below),
                                null, null, null, null, 0, R.color.sushi_grey_500)
                            bindTextDataDefaults(binding.tvSubtitle, subtitleData)
                            binding.backArrow.setOnClickListener { onBackPressed() }
                            binding.buttonProceed.setOnClickListener {
                                // ActivityUtils.onBeforeFinish runs before finish so it still has
                                // the live activity.
                                ActivityUtils.onBeforeFinish(this)
                                finish()
                            }
                            // A null read leaves languageResponse null and the grid empty.
                            val appConfigData = AssetUtils.readAsset(OnboardingApplication.getContext(), "supported_languages.json")
                            languageResponse = if (appConfigData != null) {
                                OnboardingApplication.jsonParser.fromJson(appConfigData, LanguageResponseToken().type) as LanguageResponse?
                            } else {
                                null
                            }
                            // With no saved key this yields "en", so proceed is enabled on the
                            // first visit and the row whose code is "en" shows as selected.
                            val languageKey = OnboardingApplication.localeManager!!.sharedPreferences.getString("language_key", "en") ?: ""
                            val delegates = ArrayList<EpSnippetDelegate>()
                            delegates.add(EpSnippetDelegate(selectionListener))
                            val loadMoreAdapter = LoadMoreAdapter(delegates)
                            adapter = loadMoreAdapter
                            binding.rvLanguage.adapter = loadMoreAdapter
                            // Two spans match the index parity used for margins in
                            // buildLanguageItems.
                            binding.rvLanguage.layoutManager = GridLayoutManager(this, 2)
                            // buildLanguageItems also sets the proceed button state for the saved
                            // key.
                            adapter?.setItems(buildLanguageItems(languageKey))
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the five view lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(i)))
    }
}
