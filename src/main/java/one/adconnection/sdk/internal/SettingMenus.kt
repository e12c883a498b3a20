package one.adconnection.sdk.internal

import androidx.annotation.DrawableRes
import com.melvevex.whowho.layer.presenters.setting.block.setting.OPTION
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE

/**
 * SettingMenu is a Java class, so Kotlin callers can neither leave out its trailing arguments nor
 * name them; this builds one with the defaults its DefaultConstructorMarker constructor applies
 * (empty sub menu name, option off, not new, active, no right button) and no icon. The sub menu
 * name is taken as CharSequence so that this signature differs from the constructor's; a call
 * that passes every argument as the constructor declares them still goes to the constructor.
 */
fun SettingMenu(
    type: TYPE,
    title: String,
    menuName: String,
    optionType: OPTION,
    subMenuName: CharSequence = "",
    enableOption: Boolean = false,
    isNew: Boolean = false,
    isActive: Boolean = true,
    isNeedRightButton: Boolean = false,
    @DrawableRes icon: Int = 0
): SettingMenu = SettingMenu(
    type, title, menuName, optionType, subMenuName.toString(), enableOption, isNew, isActive,
    isNeedRightButton, icon, 0, null
)
