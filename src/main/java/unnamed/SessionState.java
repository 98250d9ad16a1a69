/*
 * Plain holder: zeroed lastUsedMillis and retryCount, a new lock, null reader and writer.
 */
package unnamed;

public final class SessionState {
    public long lastUsedMillis = 0L;
    public int retryCount = 0;
    public final rn lock = new rn();
    public o8 reader;
    public p5 writer;
}
