/*
 * Provider that calls its delegate on every get and wraps the result, cast to RawState, in a new
 * StateHolder.
 */
package oblanex;

import common.Provider;

public final class WrappedProvider implements Provider {
    public final Provider delegate;

    public WrappedProvider(Provider provider) {
        this.delegate = provider;
    }

    @Override // common.Provider
    public final Object get() {
        Object obj = this.delegate.get();
        return new StateHolder((RawState) obj);
    }
}
