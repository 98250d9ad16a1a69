/*
 * Event listener that clears an EditBuffer by replacing its whole text, from index 0 to its
 * length, with an empty string; all instances are equal and share one hash.
 */
package unnamed;

public final class DeleteAllCommand implements EventListener {
    @Override
    public final void onEvent(EditBuffer driver) {
        driver.replace(0, driver.text.length(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReferences.forClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
