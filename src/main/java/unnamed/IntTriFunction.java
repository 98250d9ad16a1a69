package unnamed;

/**
 * Folds two ints and a layout context into one int.
 */
public interface IntTriFunction {
   int combine(int first, int second, LayoutContext context);
}
