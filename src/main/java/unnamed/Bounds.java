/*
 * Immutable labelled integer range with a start, end and step; all four fields are public and
 * final.
 */
package unnamed;

public final class Bounds
{
    public final String label;
    public final int start;
    public final int end;
    public final int step;
    
    public Bounds(String name, int start, int end) {
        this.label = name;
        this.start = start;
        this.end = end;
        // The three-argument constructor always sets step to -1.
        this.step = -1;
    }
    
    public Bounds(final String label, final int start, final int end, final int step) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
