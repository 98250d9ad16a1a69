/*
 * Receives progress as current and total counts plus a fraction.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long current, long total, float fraction);
}
