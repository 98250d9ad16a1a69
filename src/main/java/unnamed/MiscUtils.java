/*
 * Groups static helpers. Hash combiners fold a value's hash into a seed as (hash + seed) *
 * multiplier. String helpers join numbers and text through a StringBuilder. Compose helpers pass
 * their arguments on to CommonUi, MapUtils or the composer. A resource closer picks the release
 * call from the runtime type. The class also holds the constant sequence 1..48 and two int
 * conversions that throw on out-of-range input.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public abstract class MiscUtils {
    /**
     * Holds 1 through 48 in order, so index k holds k + 1; copySequencePrefix copies its leading
     * slice.
     */
    public static final int[] SEQUENCE_1_TO_48 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

    /**
     * Maps 1..14 to 0..13 as a byte, for example 7 gives 6; any other value, including 0 and 15,
     * reaches the default branch and throws.
     */
    public static byte toZeroBased(int i) {
        switch (i) {
            case 1:
                return (byte) 0;
            case 2:
                return (byte) 1;
            case 3:
                return (byte) 2;
            case 4:
                return (byte) 3;
            case 5:
                return (byte) 4;
            case 6:
                return (byte) 5;
            case 7:
                return (byte) 6;
            case 8:
                return (byte) 7;
            case 9:
                return (byte) 8;
            case 10:
                return (byte) 9;
            case 11:
                return (byte) 10;
            case 12:
                return (byte) 11;
            case 13:
                return (byte) 12;
            case 14:
                return (byte) 13;
            default:
                // Throwing null raises a NullPointerException, so out-of-range input fails with
                // that exception type.
                throw null;
        }
    }

    /**
     * Each combiner adds the value's hash to the seed and multiplies, for example
     * combineIntHash(5, 3, 31) = (5 + 3) * 31 = 248, and int overflow wraps silently. Argument
     * order differs: float and int take the value first, while long, String and boolean take it
     * last.
     */
    public static int combineFloatHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int combineIntHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int combineLongHash(int i, int i2, long j) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * str must be non-null, because its hashCode is called directly.
     */
    public static int combineStringHash(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static int combineBooleanHash(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Produces str + i + str2 + i2, for example (1, 2, "a", "b") gives "a1b2".
     */
    public static String concatIntsAndStrings(int i, int i2, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String concatIntAndString(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    public static String concatIntStringString(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * These three append to the caller's builder, which keeps the added text after the call, and
     * they return the builder's whole content as a String.
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending.
     */
    public static StringBuilder buildIntAndStrings(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Stores i as the composer's remembered value, then calls apply with i2 and groupData;
     * updateCompositeKeyHash forwards here.
     */
    public static void emitKeyedGroup(int i, Composer composer, int i2, Function2 groupData) {
        composer.updateRememberedValue(i);
        composer.apply(i2, groupData);
    }

    public static String stringResource(String key, Composer composer) {
        return CommonUi.localized(key, composer);
    }

    /**
     * A null argument fails every instanceof test and ends in the IllegalArgumentException at the
     * bottom.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The shared common pool is never shut down here.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until the executor terminates; the first interrupt escalates
            // to shutdownNow, and later interrupts are swallowed while waiting goes on.
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            // Re-sets the interrupt flag that catching InterruptedException cleared, so callers
            // still see the interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else {
            if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
                return;
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns i - 1, for example 5 gives 4; zero throws a NullPointerException, while negative
     * values pass through, so -3 gives -4.
     */
    public static int decrementNonZero(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * Returns the first i values of SEQUENCE_1_TO_48, for example 3 gives {1, 2, 3} and 0 gives an
     * empty array. An i above 48 makes arraycopy throw IndexOutOfBoundsException, and a negative i
     * fails at allocation with NegativeArraySizeException.
     */
    public static int[] copySequencePrefix(int i) {
        int[] prefix = new int[i];
        System.arraycopy(SEQUENCE_1_TO_48, 0, prefix, 0, i);
        return prefix;
    }

    /** The localized text of key (the polling-station panel's name for MapUtils.localized). */
    public static String text(String key, Composer composer) {
        return MapUtils.localized(key, composer);
    }

    /**
     * actionButton and inputField pass every argument unchanged to MapUtils, including changed and
     * defaults.
     */
    public static void actionButton(String label, boolean enabled, boolean secondary, l90 onClick, Composer composer, int changed, int defaults) {
        MapUtils.ActionButton(label, enabled, secondary, onClick, composer, changed, defaults);
    }

    public static void inputField(String label, String value, w90 onValueChange, int keyboardType, boolean password, boolean enabled, boolean multiline,
            Composer composer, int changed, int defaults) {
        MapUtils.inputField(label, value, onValueChange, keyboardType, password, enabled, multiline, composer, changed, defaults);
    }

    /** The node's compound key hash, as the analytics files call it (see emitKeyedGroup). */
    public static void updateCompositeKeyHash(int i, Composer composer, int i2, Object setter) {
        // A non-null setter that is not a Function2 fails this cast with ClassCastException.
        emitKeyedGroup(i, composer, i2, (Function2) setter);
    }
}
