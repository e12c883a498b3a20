/*
 * Value object describing one settings-menu entry: its TYPE, title, menu name and OPTION. It also
 * carries a sub-menu name, a drawable icon id and flags for option enabled, new, active and
 * needing a right button. equals, hashCode and toString cover all ten fields, and getKey joins
 * title, menu name and type into one string. The class exposes one setter, for enableOption. A
 * second constructor fills selected optional arguments with defaults chosen by a bit mask.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.DrawableRes;

import com.melvevex.whowho.layer.presenters.setting.block.setting.OPTION;
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE;
import kotlin.jvm.internal.Intrinsics;

public final class SettingMenu {
    private final int icon;
    private final boolean isNeedRightButton;
    private final String menuName;
    private final OPTION optionType;
    /**
     * Mutable and part of equals and hashCode. Changing it through setEnableOption therefore
     * changes both results for a menu already stored in a hash-based collection.
     */
    private boolean enableOption;
    private boolean isActive;
    private boolean isNew;
    private String subMenuName;
    private final String title;
    private final TYPE type;

    /**
     * The parts are joined with no separator, using the type's string form. For example, title
     * "A", menuName "B" and a type printing as "C" give "ABC".
     */
    public final String getKey() {
        return this.title + this.menuName + this.type;
    }

    public final boolean isEnableOption() {
        return this.enableOption;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getMenuName() {
        return this.menuName;
    }

    public final OPTION getOptionType() {
        return this.optionType;
    }

    public final String getSubMenuName() {
        return this.subMenuName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TYPE getType() {
        return this.type;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void setEnableOption(boolean enableOption) {
        this.enableOption = enableOption;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingMenu)) {
            return false;
        }
        SettingMenu other = (SettingMenu) obj;
        // type and optionType are compared with ==, the strings by value, and the flags and icon
        // directly. All ten fields must match.
        return this.type == other.type
                && Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.menuName, other.menuName)
                && this.optionType == other.optionType
                && Intrinsics.areEqual(this.subMenuName, other.subMenuName)
                && this.enableOption == other.enableOption
                && this.isNew == other.isNew
                && this.isActive == other.isActive
                && this.isNeedRightButton == other.isNeedRightButton
                && this.icon == other.icon;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, using the usual 31 multiplier. The
        // constructor's null checks keep the type and string hashCode calls from failing.
        int result = this.type.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.menuName.hashCode();
        result = result * 31 + this.optionType.hashCode();
        result = result * 31 + this.subMenuName.hashCode();
        result = result * 31 + Boolean.hashCode(this.enableOption);
        result = result * 31 + Boolean.hashCode(this.isNew);
        result = result * 31 + Boolean.hashCode(this.isActive);
        result = result * 31 + Boolean.hashCode(this.isNeedRightButton);
        return result * 31 + Integer.hashCode(this.icon);
    }

    @Override
    public String toString() {
        return "SettingMenu(type=" + this.type + ", title=" + this.title + ", menuName=" + this.menuName
                + ", optionType=" + this.optionType + ", subMenuName=" + this.subMenuName + ", enableOption="
                + this.enableOption + ", isNew=" + this.isNew + ", isActive=" + this.isActive
                + ", isNeedRightButton=" + this.isNeedRightButton + ", icon=" + this.icon + ")";
    }

    public SettingMenu(TYPE type, String title, String menuName, OPTION optionType, String subMenuName, boolean enableOption, boolean isNew, boolean isActive, boolean isNeedRightButton, @DrawableRes int icon) {
        // Each of the five reference parameters is rejected if null. Kotlin's Intrinsics throws
        // before any field is set.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(menuName, "menuName");
        Intrinsics.checkNotNullParameter(optionType, "optionType");
        Intrinsics.checkNotNullParameter(subMenuName, "subMenuName");
        this.type = type;
        this.title = title;
        this.menuName = menuName;
        this.optionType = optionType;
        this.subMenuName = subMenuName;
        this.enableOption = enableOption;
        this.isNew = isNew;
        this.isActive = isActive;
        this.isNeedRightButton = isNeedRightButton;
        this.icon = icon;
    }

    // Bits of defaultsMask select the default value for the matching optional argument.
    public SettingMenu(TYPE type, String title, String menuName, OPTION optionType, String subMenuName, boolean enableOption, boolean isNew, boolean isActive, boolean isNeedRightButton, int icon, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask bits 16, 32, 64, 128 and 256 replace, in turn, subMenuName with an empty string,
        // enableOption with false, isNew with false, isActive with true and isNeedRightButton with
        // false. Other bits are ignored. For example, mask 144 (16 + 128) yields an empty sub-menu
        // name and an active entry, while the other arguments pass through unchanged.
        this(type, title, menuName, optionType, (defaultsMask & 16) != 0 ? "" : subMenuName, (defaultsMask & 32) != 0 ? false : enableOption, (defaultsMask & 64) != 0 ? false : isNew, (defaultsMask & 128) != 0 ? true : isActive, (defaultsMask & 256) != 0 ? false : isNeedRightButton, icon);
    }
}
