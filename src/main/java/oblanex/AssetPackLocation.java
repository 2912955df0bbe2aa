/*
 * Immutable value holding a storage-method code and two nullable path strings. It exposes them
 * through the PackLocation accessors and gives value-based equals, hashCode and toString, so two
 * locations with the same three values compare equal.
 */
package oblanex;

import androidx.annotation.Nullable;

public final class AssetPackLocation extends PackLocation {
    public final int packStorageMethod;
    public final String path;
    public final String assetsPath;

    public AssetPackLocation(int i8, @Nullable String str, @Nullable String str2) {
        this.packStorageMethod = i8;
        this.path = str;
        this.assetsPath = str2;
    }

    @Override // oblanex.PackLocation
    @Nullable
    public final String assetsPath() {
        return this.assetsPath;
    }

    @Override // oblanex.PackLocation
    public final int packStorageMethod() {
        return this.packStorageMethod;
    }

    @Override // oblanex.PackLocation
    @Nullable
    public final String path() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is checked against any PackLocation through its accessors, not only against
        // this class, so another implementation with the same storage method and paths also counts
        // as equal; a null path matches only a null path.
        if (obj instanceof PackLocation) {
            PackLocation packLocation = (PackLocation) obj;
            if (this.packStorageMethod == packLocation.packStorageMethod()) {
                String str = this.path;
                if (str != null ? str.equals(packLocation.path()) : packLocation.path() == null) {
                    String str2 = this.assetsPath;
                    String assetsPath = packLocation.assetsPath();
                    if (str2 != null ? str2.equals(assetsPath) : assetsPath == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i8 = this.packStorageMethod;
        String str = this.path;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.assetsPath;
        // Mixes the fields in order with the multiplier 1000003 and XOR, using 0 for a null
        // string, so equal objects always produce equal hashes.
        return (((1000003 * (i8 ^ 1000003)) ^ hashCode) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AssetPackLocation{packStorageMethod=" + this.packStorageMethod + ", path=" + this.path + ", assetsPath=" + this.assetsPath + "}";
    }
}
