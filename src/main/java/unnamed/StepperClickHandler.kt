/*
 * Callback that passes the stepper's click action, which may be null, to the click handler and
 * ignores hostActivity.
 */
package unnamed

class StepperClickHandler(val clickHandler: SnippetClickHandler5,
                          val data: SnippetDataType51?) : Function1<HostActivity, Unit> {

    override fun invoke(hostActivity: HostActivity) {
        clickHandler.handleClickActionEvent(data?.stepper?.clickAction)
    }
}
