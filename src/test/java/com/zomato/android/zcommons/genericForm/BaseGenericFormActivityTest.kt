/*
 * Robolectric tests cover BaseGenericFormActivity's submit paths and FormTextFieldView's
 * rebinding. Before each test the static preferences are cleared and rider 9000000031 signs in, so
 * that its referral code can be read from BackendStandIn. openForm puts that code straight into
 * the view model's field values and posts a form response whose bottom button carries the action
 * under test. Each submit test then signs in a different rider, taps the button (and, where one
 * appears, the alert's positive button), and checks that this rider's referredBy at BackendStandIn
 * now equals the referrer's code. The last two tests bind FormTextFieldView directly, using the
 * form activity as its context.
 */
package com.zomato.android.zcommons.genericForm

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.android.zcommons.kyc.ConfirmAndSubmitActionData
import com.zomato.android.zcommons.kyc.FieldActionData
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.FormTextFieldView

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class BaseGenericFormActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    private lateinit var referrerCode: String

    @Before
    fun signInTheReferrer() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000031")
        // The !! makes setup fail if BackendStandIn has no rider for the phone that just signed
        // in.
        referrerCode = BackendStandIn.rider("9000000031")!!.referralCode
    }

    /** The form's API action: the referral field goes to the onboarding referral call. */
    private fun referralCall() = ActionItemData("api_call_on_tap", ApiCallActionData(url = "api/v1/onboarding/referral"))

    /** The form screen with a referral code field, the form's [items] and a bottom button that runs [click]. */
    private fun openForm(click: ActionItemData, items: List<SnippetResponseData>? = null): BaseGenericFormActivity {
        // The activity is started with no extras; the form's content comes only from the response
        // posted below.
        val activity = Robolectric.buildActivity(BaseGenericFormActivity::class.java).setup().get()
        // The value goes into the view model directly, under the "referral_code" key that the
        // actions below name, so no typing is needed before submitting.
        activity.viewModel.fieldValues["referral_code"] = referrerCode
        // Setting the LiveData value on the test's main thread delivers the form to the screen at
        // once, which binds the bottom button with the click action.
        activity.viewModel.formResponse.value = GenericFormResponse(
            GenericFormData(items = items, bottomButton = BottomButtonData(buttonData = ButtonData(clickAction = click))), "success"
        )
        return activity
    }

    @Test
    fun submitSendsTheFieldValuesAsThePostBodyOfTheFormsApiAction() {
        // This second sign-in makes the submit run as rider 9000000032, so the referral is
        // recorded on that rider and not on the referrer.
        AppTestSupport.signIn("9000000032")
        val button = openForm(referralCall()).findViewById<ZButtonWithLoader>(R.id.update_profile_button)
        button.performClick()
        // After a successful call the button stays disabled, so the form isn't sent twice.
        AppTestSupport.waitFor { button.button?.isEnabled == false }
        // The API action's POST body carried referral_code, so the backend set this rider's
        // referredBy to the referrer's code.
        assertEquals(referrerCode, BackendStandIn.rider("9000000032")!!.referredBy)
    }

    @Test
    fun anAlertsButtonConfirmsAndSubmitsTheForm() {
        AppTestSupport.signIn("9000000033")
        // The confirm-and-submit action lists the referral_code field (with no confirmation action
        // of its own) and then runs the referral API call.
        val confirm = ConfirmAndSubmitActionData(arrayListOf(FieldActionData("referral_code")), referralCall())
        // The bottom button shows an alert, and only its positive button carries the
        // confirm-and-submit action.
        val alert = AlertData().apply { positiveAction = ActionItemData("confirm_and_submit", confirm) }
        openForm(ActionItemData("custom_alert", alert)).findViewById<ZButtonWithLoader>(R.id.update_profile_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Showing the alert sends nothing; the rider is still unreferred until the positive button
        // is tapped.
        assertNull(BackendStandIn.rider("9000000033")!!.referredBy)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The call is asynchronous, so the test waits for the backend to record it before
        // comparing.
        AppTestSupport.waitFor { BackendStandIn.rider("9000000033")!!.referredBy != null }
        assertEquals(referrerCode, BackendStandIn.rider("9000000033")!!.referredBy)
    }

    @Test
    fun aChangedTextFieldAsksForItsConfirmationBeforeTheFormIsSubmitted() {
        AppTestSupport.signIn("9000000034")
        // The referral code text field, edited by the rider (its text differs from the first one).
        val field = FormField("textbox", "referral_code", null, null, null, TextFieldData(isCentered = true))
        val items = listOf(SnippetResponseData().apply { snippetData = FormFieldDataType2(inputFields = arrayListOf(field)) })
        // The field's own confirmation: an alert whose positive button goes straight to the
        // referral call.
        val ask = ActionItemData("custom_alert", AlertData().apply { positiveAction = referralCall() })
        // Unlike the previous test, the referral_code entry carries the ask action, so a changed
        // field triggers the alert before the submit.
        val confirm = ConfirmAndSubmitActionData(arrayListOf(FieldActionData("referral_code", ask)), referralCall())
        openForm(ActionItemData("confirm_and_submit", confirm), items).findViewById<ZButtonWithLoader>(R.id.update_profile_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Tapping the button opened the field's alert and nothing reached the backend yet.
        assertNull(BackendStandIn.rider("9000000034")!!.referredBy)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.waitFor { BackendStandIn.rider("9000000034")!!.referredBy != null }
        assertEquals(referrerCode, BackendStandIn.rider("9000000034")!!.referredBy)
    }

    /** A recycled form text field keeps neither the earlier field's length limit nor its watcher. */
    @Test
    fun aReboundTextFieldDropsTheEarlierFieldsLimitAndWatcher() {
        // Built without attributes, with the form activity only serving as a context.
        val view = FormTextFieldView(openForm(referralCall()), null, null)
        // The first binding allows at most 3 characters and does not allow going past that limit.
        val first = TextFieldData(text = TextData("abc"), maxTextLength = 3, shouldExceedCharLimitAllowed = false)
        view.setData(first)
        // Rebinding with data that has no limit must show all six characters; a limit of 3 kept
        // from the first binding would cut the text to "abc".
        view.setData(TextFieldData(isInactive = true, text = TextData("abcdef")))
        assertEquals("abcdef", view.inputField.editText.text.toString())
        // The same check after going back to the limited data, this time with an active field.
        view.setData(first)
        view.setData(TextFieldData(text = TextData("abcdef")))
        assertEquals("abcdef", view.inputField.editText.text.toString())
        // Binding the later six-character text left the first data object's text as "abc".
        assertEquals("abc", first.text?.text)
    }

    /** A form text field with no validation pattern takes typed text without showing its error. */
    @Test
    fun aTextFieldWithNoPatternShowsNoErrorForTypedText() {
        val view = FormTextFieldView(openForm(referralCall()), null, null)
        // The error text is set but there is no validation pattern, so nothing should make it
        // show.
        view.setData(TextFieldData(errorText = TextData("Enter a valid code")))
        view.inputField.editText.setText("RIDER42")
        // Only VISIBLE is ruled out, so either GONE or INVISIBLE passes.
        assertNotEquals(View.VISIBLE, view.subtitleView.visibility)
    }
}
