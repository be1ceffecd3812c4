package unnamed

  /**
   * As a subclass, it keeps Map<String?, String?>? in its generic supertype for reading at
   * runtime.
   */
  class StringMapTypeToken : aw6<Map<String?, String?>?>()               {


}
