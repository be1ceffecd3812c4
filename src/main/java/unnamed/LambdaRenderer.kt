package unnamed

/**
 * The string form of a function object: its invoke signature, as "(P1, P2) -> R".
 */
object LambdaRenderer {

    @JvmStatic
    fun render(lambda: Any): String = renderLambdaToString(lambda)

    @JvmStatic
    fun renderLambdaToString(lambda: Any): String {
        val invoke = lambda.javaClass.methods.firstOrNull { it.name == "invoke" && !it.isBridge }
            ?: return lambda.javaClass.name
        val params = invoke.genericParameterTypes.joinToString(", ") { it.typeName }
        return "($params) -> ${invoke.genericReturnType.typeName}"
    }
}
