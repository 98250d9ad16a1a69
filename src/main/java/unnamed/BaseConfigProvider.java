package unnamed;

// Creates and updates a config that uses the minimum intrinsic size.
public abstract class BaseConfigProvider implements ConfigSource {

    public CoroutineTarget createConfig() {
        ProviderConfig config = new ProviderConfig();
        config.intrinsicSize = ih0.Min;
        config.enforceConstraints = true;
        return config;
    }

    /**
     * Sets the same values as createConfig; throws ClassCastException unless target is a
     * ProviderConfig.
     */
    public void applyConfig(CoroutineTarget target) {
        ProviderConfig config = (ProviderConfig) target;
        config.intrinsicSize = ih0.Min;
        config.enforceConstraints = true;
    }
}
