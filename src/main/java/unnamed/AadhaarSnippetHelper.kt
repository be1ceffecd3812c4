/*
 * Gives SelectCityV2SnippetHelper a second name; both names denote one class.
 */
package unnamed

typealias AadhaarSnippetHelper = SelectCityV2SnippetHelper
