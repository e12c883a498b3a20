/*
 * Pairs a drawable resource id with a SelectorType, with equality, hash and text built from both.
 * The type is checked for null at construction, which lets hashCode call it directly.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.DrawableRes;

import com.melvevex.whowho.layer.presenters.keypad.SelectorType;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorInfo {
    private final int resource;
    private final SelectorType type;

    public SelectorInfo(@DrawableRes int i, SelectorType selectorType) {
        Intrinsics.checkNotNullParameter(selectorType, "type");
        this.resource = i;
        this.type = selectorType;
    }

    public final int getResource() {
        return this.resource;
    }

    public final SelectorType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectorInfo) {
                SelectorInfo selectorInfo = (SelectorInfo) obj;
                // The resource ids must match and the types must be the same object, since ==
                // compares references.
                return this.resource == selectorInfo.resource && this.type == selectorInfo.type;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the resource hash times 31 plus the type hash; resource 7, for example,
        // contributes 217 before the type's hash is added.
        return (Integer.hashCode(this.resource) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "SelectorInfo(resource=" + this.resource + ", type=" + this.type + ')';
    }
}
