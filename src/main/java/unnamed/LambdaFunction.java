package unnamed;

/** A readable file's name for the callbacks one field of EvmSectionContent holds: the analytics' onSelect or a link's actions. */
public interface LambdaFunction {
}
