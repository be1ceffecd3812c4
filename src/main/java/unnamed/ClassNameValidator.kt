package unnamed

internal object ClassNameValidator: ClassHookBase() {
  /**
   * Any name, empty included, returns without throwing or changing state.
   */
  fun validateClassName(className: String) {
    // No validation is performed here.
  }
}
