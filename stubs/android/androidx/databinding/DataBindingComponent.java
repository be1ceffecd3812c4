/*
 * Stand-in for the interface that the data binding compiler generates into every app that uses
 * data binding (the library refers to it but doesn't ship it). This app declares no binding
 * adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
