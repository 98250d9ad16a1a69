/*
 * Shares an exported file through the Android chooser. invoke gets a content Uri for the File from
 * the app's FileProvider, whose authority is the package name plus .files. It builds a SEND intent
 * typed as an xlsx spreadsheet with the Uri as its stream and starts a chooser titled with title.
 * Any exception is reported to the view model as export_failed, and Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareFileHandler implements SuspendFunction1 {
    public final Context context;
    public final AppViewModel errorReporter;
    public final String title;

    public ShareFileHandler(Context context, String str, AppViewModel appViewModel) {
        this.context = context;
        this.title = str;
        this.errorReporter = appViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Context context = this.context;
        String str = this.title;
        file.getClass();
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
            Intent intent = new Intent("android.intent.action.SEND")
                    .setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                    .putExtra("android.intent.extra.STREAM", uri).addFlags(1);
            intent.getClass();
            Intent createChooser = Intent.createChooser(intent, str);
            // NEW_TASK lets the chooser start from a context that is not an Activity.
            context.startActivity(createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        } catch (Exception e) {
            this.errorReporter.postError("export_failed");
            return Unit.INSTANCE;
        }
    }
}
