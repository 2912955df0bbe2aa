/*
 * Holds one shared PendingPacksFactory instance, created when the class is first loaded.
 */
package oblanex;

public final class FactoryHolder {
    public static final PendingPacksFactory factory = new PendingPacksFactory();
}
