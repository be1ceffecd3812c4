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

/**
 * Binds a ZStepper to a metadata item and its ZStepperData, then keeps the view and the data in
 * step as payloads arrive.
 */
class StepperViewController(view: View) {

    val holder: StepperHolder = StepperHolder(view)

    var interaction: MetadataInterfaceInteraction? = null

    fun handlePayload(payload: StepperPayload) {
        val data = holder.data
        val stepper = holder.stepper
        when (payload) {
            is MetadataQuantityChangePayload -> {
                // The view and the data both take the metadata quantity, or 0 when the metadata or
                // its quantity is null, so the two always agree afterwards.
                stepper?.count = holder.metadata?.quantity ?: 0
                data?.count = holder.metadata?.quantity ?: 0
            }

            is MetadataMaxQuantityChangedPayload -> {
                // Only the view's limit changes here; the bound data is left as it is.
                stepper?.maxCount = payload.maxQuantity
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
         * A stepper with no data, or with data but no active state, counts as enabled.
         */
        @JvmStatic
        fun StepperViewController.isEnabled() =
                this.holder.data?.activeState == null ||
                        this.holder.data?.activeState is StepperState.EnabledState

        @JvmStatic
        fun StepperViewController.trackQuantityChange(quantity: Int) {
            val data = holder.data

            // var5 is the count before the change (0 with no data) and var6 the new one, in that
            // order. Count 2 going to 3 gives {var5=2, var6=3}.
            val trackingData = linkedMapOf(
                    "var5" to (data?.count ?: 0),
                    "var6" to quantity
            )

            TrackingRegistry.getEventTracker()?.reportFailure(
                    trackingData = holder.data,
                    extra = trackingData
            )
        }

        @JvmStatic
        fun StepperViewController.bind(
            metadataInterface: MetadataInterface?,
            data: ZStepperData?,
            interaction: MetadataInterfaceInteraction? = null,
            decrementDrawable: ZStepperV2.ColorConfig? = null,
            zeroColor: ZStepperV2.ColorConfig? = null,
            greaterThanZeroColor: ZStepperV2.ColorConfig? = null,
            stepperOpenCallback: (() -> Unit)? = null
        ) = holder.run {
            // These must be set first, because the colour step below and later payloads read them
            // through the holder.
            this@run.metadata = metadataInterface
            this@run.data = data

            // The metadata quantity overrides any count already in the data, falling back to 0
            // when missing.
            data?.count = metadataInterface?.quantity ?: 0
            stepper?.run {
                decrementDrawable?.let {
                    context.applyStepperColors(this, holder.data?.colorConfig, decrementDrawable)
                }

                stepperV2?.apply {
                    zeroColor?.let { setEnabledZeroColorConfig(it) }
                    greaterThanZeroColor?.let { setEnabledNonZeroColorConfig(it) }
                }

                BindUtil.bindStepper(this, data)
            }

            // Replaces the interaction from any earlier bind; passing null clears it.
            this@bind.interaction = interaction
            stepper?.stepperInterface = StepperCallback(this@bind, stepperOpenCallback)
        }

    }
}
