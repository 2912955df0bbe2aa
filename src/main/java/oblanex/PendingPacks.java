/*
 * addPack sets a pack name's entry to 0.0 under the instance lock, replacing any earlier value.
 */
package oblanex;

import java.util.HashMap;

public final class PendingPacks {
    public final HashMap map = new HashMap();

    public final synchronized void addPack(String str) {
        this.map.put(str, Double.valueOf(0.0d));
    }
}
