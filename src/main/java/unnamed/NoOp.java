/*
 * Static method that takes no arguments, returns at once and does nothing.
 */
package unnamed;

public final class NoOp {

    public static void doNothing(){
        return;
    }

}
