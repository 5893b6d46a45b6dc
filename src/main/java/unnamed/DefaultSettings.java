package unnamed;

/**
 * One shared Settings instance, created when the class loads.
 */
public abstract class DefaultSettings {
   public static final Settings defaultSettings;

   static {
      SettingsFactory factory = new SettingsFactory((byte) 20);
      defaultSettings = new Settings(factory, (byte) 0);
   }
}
