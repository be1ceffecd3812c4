/*
 * Holds a PayloadProvider2 as its read-only source and adds no behavior.
 */
package unnamed

class DataHolder(val source: PayloadProvider2){
}
