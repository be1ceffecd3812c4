/*
 * Maps a constraint controller to the simple name of its runtime class, and exposes one shared
 * instance as INSTANCE.
 */
package unnamed

class ControllerNameMapper : ArityLambda(1), Function1<ConstraintController<*>, String> {
    override fun invoke(controller: ConstraintController<*>): String {
        val simpleName = controller.javaClass.simpleName
        return simpleName
    }

    companion object {
        @JvmField
        val INSTANCE = ControllerNameMapper()
    }
}
