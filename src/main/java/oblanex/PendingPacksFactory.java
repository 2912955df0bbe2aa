/*
 * Provider whose every get call returns a new, empty PendingPacks.
 */
package oblanex;

import common.Provider;

public final class PendingPacksFactory implements Provider {
    @Override // common.Provider
    public final Object get() {
        return new PendingPacks();
    }
}
