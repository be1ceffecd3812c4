/*
 * Hosts a generic form screen: it inflates the layout, wires the back arrow and the submit button,
 * and hands the views and the view model to the VisionHelper communicator for binding. Action
 * items are routed by the type of their action data. API calls post the form's field values and
 * report back through the listener callbacks, which drive the submit button's loader.
 * Confirm-and-submit actions pick a confirm or a success action from the form's fields, alerts are
 * shown, and anything else goes to the communicator. Its two event-bus observers are registered in
 * onCreate and removed in onDestroy.
 */
package com.zomato.android.zcommons.genericForm

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.calvizo.storeob.R
import com.zomato.android.zcommons.kyc.ConfirmAndSubmitActionData
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.TextFieldData
import org.json.JSONObject
import unnamed.ActionObserver
import unnamed.BaseAppCompatActivity
import unnamed.ChangeObserver
import unnamed.ContextElementKey
import unnamed.DeviceTimeSource
import unnamed.EventBus
import unnamed.FinishOnClickListener
import unnamed.GenericFormService
import unnamed.HttpRequest
import unnamed.ResourceUtils
import unnamed.Selectable
import unnamed.ServiceHolder
import unnamed.ViewClickDispatcher2
import unnamed.VisionHelper
import unnamed.setTopRoundedOutline
import unnamed.showProvidedAlert

open class BaseGenericFormActivity : BaseAppCompatActivity(), ApiCallActionListener, Selectable {
    private var formValues: Map<String?, String?>? = LinkedHashMap()

    private var updateButton: ZButtonWithLoader? = null
    private var profileEditContainer: FrameLayout? = null
    private var backArrow: ZIconFontTextView? = null
    private var checkBoxContainer: LinearLayout? = null
    var checkBox: ZCheckBox? = null

    /**
     * These lazy values form a chain: the first use of viewModel builds serviceHolder, which asks
     * the communicator for the form config, so requireCommunicator must succeed at that moment.
     */
    private val formConfig: GenericFormService? by lazy {
        VisionHelper.requireCommunicator()
            .provideFormConfig()
    }

    private val serviceHolder: ServiceHolder by lazy {
        ServiceHolder(formConfig)
    }

    /**
     * ViewModelProvider keeps one instance per activity across configuration changes, and it uses
     * the factory only when none exists yet.
     */
    val viewModel: BaseGenericFormViewModel by lazy {
        ViewModelProvider(
            this,
            BaseGenericFormViewModel.GenericFormStorePageViewModelFactory(serviceHolder),
        ).get(BaseGenericFormViewModel::class.java)
    }

    /**
     * Both observers are kept as fields because the same instances must be passed to
     * EventBus.unsubscribe in onDestroy.
     */
    private val eventListener = ChangeObserver(2, this)
    private val dismissListener = ActionObserver(0, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_form)
        EventBus.subscribe(ContextElementKey, eventListener)
        EventBus.subscribe(DeviceTimeSource.INSTANCE, dismissListener)

        val rootLayout: FrameLayout? = findViewById(R.id.rootLayout)
        val headerTitle: ZTextView? = findViewById(R.id.headerTitle)
        profileEditContainer = findViewById(R.id.profile_edit_container)

        val bottomViewContainer: LinearLayout? = findViewById(R.id.bottom_sheet_container)
        profileEditContainer?.findViewById<View>(R.id.blank_view)

        updateButton = findViewById(R.id.update_profile_button)
        val recyclerView: ZTouchInterceptRecyclerView? = findViewById(R.id.recyclerView)
        backArrow = findViewById(R.id.toolbarArrowBack)
        checkBoxContainer = findViewById(R.id.check_box_container)
        checkBox = findViewById(R.id.check_box)
        val checkBoxText: ZTextView? = findViewById(R.id.tv_check_box_title)
        val overlay: BaseNitroOverlay<*>? = findViewById(R.id.overlay)

        setTopRoundedOutline(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), 0, checkBoxContainer)

        // The back arrow finishes this activity, and its listener is set only while the activity
        // is alive.
        this.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            backArrow?.setOnClickListener(FinishOnClickListener(it))
        }
        updateButton?.setOnClickListener(ViewClickDispatcher2(1, this@BaseGenericFormActivity))

        // Binding is left to the communicator. It receives every view found above, any of which is
        // null if the layout lacks its id, together with the view model, which is created here on
        // first access.
        VisionHelper.requireCommunicator()
            .onGenericFormViewCreated(
                context = this,
                rootLayout = rootLayout,
                headerTitle = headerTitle,
                bottomViewContainer = bottomViewContainer,
                updateButton = updateButton,
                recyclerView = recyclerView,
                backArrow = backArrow,
                checkBoxContainer = checkBoxContainer,
                checkBox = checkBox,
                checkBoxText = checkBoxText,
                genericFormViewModel = viewModel,
                overlay = overlay,
            )
    }

    /**
     * Clears focus first. It then hides the soft keyboard only when a view still holds focus, the
     * input method is accepting text and the focused view has a window token. The constant passed
     * is the hide flags argument, and 0 means no flags.
     */
    fun hideKeyboard() {
        this.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            it.currentFocus?.clearFocus()
            if (it.currentFocus != null) {
                val inputMethodManager: InputMethodManager? =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                val isKeyboardOpen = inputMethodManager?.isAcceptingText == true
                if (isKeyboardOpen && it.currentFocus != null &&
                    it.currentFocus!!.windowToken != null
                ) {
                    inputMethodManager?.hideSoftInputFromWindow(it.currentFocus?.windowToken, DEFAULT_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * Removes the same observer instances that onCreate subscribed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(ContextElementKey, eventListener)
        EventBus.unsubscribe(DeviceTimeSource.INSTANCE, dismissListener)
    }

    /**
     * Routes by the class of actionData, tested in the order below. The confirm and alert branches
     * call back into this method with nested actions, so actions can chain.
     */
    fun handleActionItem(data: ActionItemData?) {
        when {
            data?.actionData is ApiCallActionData -> {
                (data?.actionData as? ApiCallActionData)?.apply {
                    // The request body becomes a JSON object built from the view model's field
                    // values. The listener is this activity, so onStarted and then onSuccess or
                    // onFailure follow the call.
                    postBody = JSONObject(viewModel.fieldValues as MutableMap<Any?, Any?>).toString()
                }
                VisionHelper.requireCommunicator().executeApiCall(
                    data = data?.actionData as? ApiCallActionData,
                    listener = this,
                )
            }

            data?.actionData is ConfirmAndSubmitActionData -> {
                (data?.actionData as? ConfirmAndSubmitActionData)?.let { confirmData ->
                    // The first flagged text field triggers its confirm action; otherwise the success action runs.
                    var showConfirmationView = false
                    // If two input fields share an id, the later one replaces the earlier in this
                    // map.
                    val formFieldItems = mutableMapOf<Any?, FormField?>()
                    // The form's fields by id, from the form field snippets among the page's items.
                    viewModel.formResponse.value?.response?.items?.forEach { item ->
                        (item.snippetData as? FormFieldDataType2)?.inputFields?.forEach { formFieldItems[it.id] = it }
                    }
                    // Example: with fields [a, b], where a is a non-centered text field and b is
                    // centered, b's confirmAction runs. Then return@run leaves this whole block,
                    // so the success check below is skipped.
                    confirmData.fields?.run {
                        forEachIndexed { index, formItem ->
                            val itemId = formItem.fieldID
                            if (formFieldItems.containsKey(itemId)) {
                                val fieldItem = formFieldItems[itemId]
                                when (val itemPayload = fieldItem?.payload) {
                                    is TextFieldData -> {
                                        // Only text field payloads with isCentered true count
                                        // as flagged. Other payload types are ignored.
                                        if (itemPayload.isCentered) {
                                            showConfirmationView = true
                                            formItem.confirmAction?.run {
                                                handleActionItem(this)
                                            }

                                            return@run
                                        }
                                    }
                                }
                            }
                        }

                        // Reached only when no field was flagged, including when none of the
                        // listed ids appear in the form.
                        if (!showConfirmationView) {
                            confirmData.successAction?.run {
                                handleActionItem(this)
                            }
                        }
                    }
                }
            }

            data?.actionData is AlertData -> {

                // The alert is shown only while the activity is alive, and a tapped button's
                // clickAction re-enters this method.
                this.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    (data?.actionData as? AlertData).showProvidedAlert(it) { buttonData ->
                        handleActionItem(buttonData?.clickAction)
                    }
                }
            }

            else -> {
                // Any other action goes to the communicator with no tag object, but only while the
                // activity is alive; null data does nothing.
                this.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    data?.let { action ->
                        VisionHelper.requireCommunicator()
                            .performAction(action, null)
                    }
                }
            }
        }
    }

    /**
     * Leaves the submit button disabled after a success, so it cannot submit again unless
     * something re-enables it.
     */
    override fun onSuccess(response: ApiCallActionResponse?) {
        updateButton?.setLoading(false)
        updateButton?.button?.isEnabled = false
        hideKeyboard()
    }

    /**
     * Shows the loader on the submit button while the call runs, with a white progress bar.
     */
    override fun onStarted() {
        updateButton?.setLoading(true)
        updateButton?.setProgressBartColor(
            ColorData(
                "white",
                "400",
            ),
        )
    }

    /**
     * Re-enables the button so the form can be submitted again.
     */
    override fun onFailure(response: ApiCallActionResponse?, request: HttpRequest?) {
        updateButton?.setLoading(false)
        updateButton?.button?.isEnabled = true

        hideKeyboard()
    }

    /**
     * True only when the edit container exists and is VISIBLE; a null container, INVISIBLE or GONE
     * all give false.
     */
    override val isSelected: Boolean
        get() {
            return profileEditContainer?.takeIf { it.visibility == View.VISIBLE }?.let { true } ?: false
        }

    companion object {
        private const val DEFAULT_REQUEST_CODE: Int = 0
    }
}
