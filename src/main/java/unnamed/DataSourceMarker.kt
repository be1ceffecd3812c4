/*
 * Tags a type as a data source without adding anything beyond ViewFractionProvider's members.
 */
package unnamed

interface DataSourceMarker : ViewFractionProvider
