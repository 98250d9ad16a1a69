/*
 * Holds an activity-result launcher for the document picker; launch hands it the suggested name,
 * and the picked location reaches whichever callback the launcher was registered with.
 */
package unnamed;

/**
 * Where an export is saved: the system's create-document picker (ActivityResultContracts.CreateDocument for
 * an Excel workbook), whose answer goes to UriResultHandler 0.
 */
public final class ExportTarget {
    public final androidx.activity.result.ActivityResultLauncher<String> launcher;

    public ExportTarget(androidx.activity.result.ActivityResultLauncher<String> launcher) {
        this.launcher = launcher;
    }

    /** Opens the picker with name as the suggested file name. */
    public void launch(String name) {
        launcher.launch(name);
    }
}
