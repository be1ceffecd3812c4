package unnamed

/**
 * The platform's colour evaluator, under the name the screens use.
 */
typealias ColorArgbEvaluator = android.animation.ArgbEvaluator
