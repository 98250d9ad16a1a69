/*
 * Declares one operation combining two long values with an sj0 context.
 */
package unnamed;

public interface LongCombiner {
    long combine(long j, long j2, sj0 context);
}
