package unnamed

/**
 * The snippet helper of the video step fragments (SelectCityV2Fragment's snippetData,
 * AadhaarV2Fragment's helper); they use none of its members, only its scope.
 */
class SelectCityV2SnippetHelper
