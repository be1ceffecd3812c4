/*
 * Merges three interfaces into one type, T shared by the first two, U by the third.
 */
package unnamed

interface CombinedCallback<T, U> : ContentSource<T>, ViewHolderCallbacks<T>, ResultSink<U>
