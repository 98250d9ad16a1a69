package unnamed;

public final class ConfigHolder {
   public static final DataHolder defaultSettings;

   static {
      DataHolder holder = new DataHolder((byte)5, false);
      // `value` stays null whenever PlatformChecks.isAvailable() is false, so readers must allow
      // for null.
      holder.value = PlatformChecks.isAvailable() ? holder.whenReady() : null;
      defaultSettings = holder;
   }
}
