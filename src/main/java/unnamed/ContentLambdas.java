/*
 * Wraps content lambdas so they receive the composer and scope arguments in the forms their bodies
 * expect. adapt returns kinds that already cope unchanged and wraps any other lambda, choosing
 * Adapted3 for a Function3 and Adapted2 otherwise. withReceiver and call cast the adapted lambda
 * to the needed arity and invoke it with changed flags of 0. The wrappers compare equal by their
 * wrapped block, so wrapping the same lambda twice gives equal objects, which keeps Compose's
 * equality-based changed checks stable.
 */
package unnamed;

/**
 * Hands a content lambda the arguments the decompiled UI expects: the composer as its Composer (UiComposer) and
 * a row's or column's receiver under its scope names (see Refs.scope). aa0 and ba0 do this themselves;
 * the readable files' lambdas implement invoke directly, so d7.J and the bridges wrap them with adapt().
 */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    /**
     * Example: a plain (Composer, Int) lambda is only a Function2 and becomes Adapted2, while a
     * lambda with a row receiver is a Function3 and becomes Adapted3.
     */
    public static Object adapt(Object block) {
        // Existing wrappers are returned as they are, so adapting twice still wraps only once.
        if (block instanceof aa0 || block instanceof ba0 || block instanceof Adapted2 || block instanceof Adapted3
                || block instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return block;
        }
        // Kotlin's function-type casts check the arity, and take an object that is both for a Function2.
        return block instanceof kotlin.jvm.functions.Function3 ? new Adapted3(block) : new Adapted2(block);
    }

    /**
     * Calls a content lambda with a receiver. Kotlin cannot cast a ComposableLambda, which is every
     * FunctionN at once, to a receiver function type: its arity check takes it for a Function2.
     */
    public static void withReceiver(Object content, Object receiver, androidx.compose.runtime.Composer composer) {
        ((kotlin.jvm.functions.Function3) adapt(content)).invoke(receiver, composer, 0);
    }

    /** Calls a content lambda without a receiver. */
    public static void call(Object content, androidx.compose.runtime.Composer composer) {
        ((kotlin.jvm.functions.Function2) adapt(content)).invoke(composer, 0);
    }

    private static Object composer(Object value) {
        // A runtime composer becomes a UiComposer through Composer.of, which returns an existing
        // one unchanged; any other value passes through.
        return value instanceof androidx.compose.runtime.Composer ? Composer.of(value) : value;
    }

    private static final class Adapted2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final Object block;

        Adapted2(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The changed flags pass through untouched; only the composer argument is converted.
            return ((kotlin.jvm.functions.Function2) block).invoke(composer(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode both follow the wrapped block, keeping the two consistent.
            return other instanceof Adapted2 && ((Adapted2) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    private static final class Adapted3 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final Object block;

        Adapted3(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The receiver goes through Refs.scope and the composer through composer() before the
            // wrapped block runs.
            return ((kotlin.jvm.functions.Function3) block).invoke(Refs.scope(scope), composer(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Adapted3 && ((Adapted3) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
