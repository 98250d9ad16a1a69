/*
 * Immutable pair holding one FirstComponent and one SecondComponent, with no behavior.
 */
package unnamed;

public final class ContextPair {
    public final FirstComponent first;
    public final SecondComponent second;

    public ContextPair(FirstComponent first, SecondComponent second) {
        this.first = first;
        this.second = second;
    }
}
