/*
 * Mutable holder for one untyped value, which starts out null.
 */
package location.internal;

public final class ResultHolder {

    public Object value;
}
