package one.adconnection.sdk.internal

/**
 * Click targets of a settings detail row (ViewToggleBinding): its title, its content, its switch
 * and its footer. The binding calls these; a null model ignores the click.
 */
interface DetailViewModel {
    fun onTitleClick()

    fun onContentClick()

    fun onSwitchClick()

    fun onFooterClick()
}
