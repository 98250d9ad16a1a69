package unnamed;

/** A service that is not enabled for the account: its title and explanation keys. */
public final class ServiceNotice {
    public final String titleKey;
    public final String subtitleKey;

    public ServiceNotice(String titleKey, String subtitleKey) {
        this.titleKey = titleKey;
        this.subtitleKey = subtitleKey;
    }
}
