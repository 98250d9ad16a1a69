/*
 * Frame callback that acts on the next Choreographer frame, chosen by kind. Kind 0 posts a
 * ProfileInstallRunnable for the stored Context to the main looper after a randomized delay. Kind
 * 1 simply runs the stored Runnable on that frame.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallerFrameCallback implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object context;

    public ProfileInstallerFrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = (byte) 0;
        this.context = context;
    }

    @Override
    public final void doFrame(long j) {
        byte b = this.kind;
        Object obj = this.context;
        switch (b) {
            case 0:
                Context context = (Context) obj;
                // From API 28 an asynchronous handler is used, so the post is not held back by
                // synchronous barriers on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the delay is 5000 to 5999 ms.
                handler.postDelayed(new ProfileInstallRunnable(context, (byte) 0), 5000 + new Random().nextInt(Math.max(1000, 1)));
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }

    public ProfileInstallerFrameCallback(Runnable runnable) {
        this.kind = (byte) 1;
        this.context = runnable;
    }
}
