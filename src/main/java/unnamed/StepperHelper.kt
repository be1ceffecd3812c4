/*
 * Binds a quantity stepper found in a view to its ZStepperData and metadata, colours it, and
 * answers rebind payloads and taps. bind stores the metadata and data in StepperHolder, and every
 * other method reads them from there, so before bind they see nulls and counts fall back to 0.
 * handlePayload brings the stepper back in line with the metadata, and the companion works out the
 * target quantity of a tap and reports it with the old count.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.interfaces.MetadataMaxQuantityChangedPayload
import com.zomato.ui.atomiclib.data.interfaces.MetadataQuantityChangePayload
import com.zomato.ui.atomiclib.data.interfaces.StepperPayload
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.utils.applyStepperColors

class StepperHelper(view: View) {

    val holder: StepperHolder = StepperHolder(view)

    var interaction: MetadataInterfaceInteraction? = null

    fun handlePayload(payload: StepperPayload) {
        val data = holder.data
        val stepper = holder.stepper
        // Payloads of any other type are ignored.
        when (payload) {
            is MetadataQuantityChangePayload -> {
                // The new quantity is read from the bound metadata, not from the payload, and
                // written to both the view and the data so that the next tap counts from it.
                stepper?.setCount(holder.metadata?.quantity ?: 0)
                data?.count = holder.metadata?.quantity ?: 0
            }

            is MetadataMaxQuantityChangedPayload -> {
                stepper?.setMaxCount(payload.maxQuantity)
            }
        }
    }

    class StepperHolder(view: View) {
        val stepper: ZStepper? = view.findViewById(R.id.dish_stepper)
        var metadata: MetadataInterface? = null
        var data: ZStepperData? = null
    }

    companion object {
        /**
         * A missing active state counts as enabled.
         */
        @JvmStatic
        fun isEnabled(helper: StepperHelper) =
                helper.holder.data?.activeState == null ||
                        helper.holder.data?.activeState is StepperState.EnabledState

        /**
         * Tracks a tap on the stepper: [change] 1 is one more, 2 one less, from the bound count.
         */
        @JvmStatic
        fun notifyChange(helper: StepperHelper, change: Int) {
            // Any change other than 2 counts as an add: with count 3, change 2 tracks 2 and change
            // 1 tracks 4.
            val count = helper.holder.data?.count ?: 0
            helper.trackQuantityChange(if (change == 2) count - 1 else count + 1)
        }

        @JvmStatic
        fun StepperHelper.trackQuantityChange(quantity: Int) {
            val data = holder.data

            // Keeps var5 (the count before) ahead of var6 (the count after); nothing is sent when
            // no tracker is registered.
            val trackingData = linkedMapOf(
                    "var5" to (data?.count ?: 0),
                    "var6" to quantity
            )

            TrackingRegistry.getEventTracker()?.reportFailure(holder.data, trackingData)
        }
    }

    fun bind(
        metadataInterface: MetadataInterface?,
        data: ZStepperData?,
        interaction: MetadataInterfaceInteraction? = null,
        decrementDrawable: ZStepperV2.ColorConfig? = null,
        zeroColor: ZStepperV2.ColorConfig? = null,
        greaterThanZeroColor: ZStepperV2.ColorConfig? = null,
        stepperOpenCallback: (() -> Unit)? = null
    ) = holder.run {
        // Stored first, so the colour setup below reads the new data's colorConfig through holder.
        this@run.metadata = metadataInterface
        this@run.data = data

        // The metadata quantity (0 without metadata) overrides the data's count before the stepper
        // binds.
        data?.count = metadataInterface?.quantity ?: 0
        stepper?.run {
            // Colours are applied only when a decrement config is given, and the zero and non-zero
            // configs only when each is given.
            decrementDrawable?.let {
                applyStepperColors(context, this, holder.data?.colorConfig, decrementDrawable)
            }

            stepperV2?.apply {
                zeroColor?.let { setEnabledZeroColorConfig(it) }
                greaterThanZeroColor?.let { setEnabledNonZeroColorConfig(it) }
            }

            bindStepper(data)
        }

        this@StepperHelper.interaction = interaction
        // A new StepperCallback is installed on each bind, after the interaction is set.
        stepper?.setStepperInterface(StepperCallback(this@StepperHelper, stepperOpenCallback))
    }
}
