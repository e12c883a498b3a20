package one.adconnection.sdk.internal

/**
 * The keypad settings rows under the names the dialer settings model implements, in the order of
 * the binding's click targets and the values it shows in them: title (the prefix row, whose value
 * is the status text), content (the one-hand row, whose value is the primary text), switch (the
 * key sound) and footer (the speed-dial settings link).
 */
interface DialerActions : DetailViewModel {
    fun showDialog()

    fun loadPrefixIndex()

    fun toggleSound()

    fun refreshOneHandIndex()

    override fun onTitleClick() = loadPrefixIndex()

    override fun onContentClick() = refreshOneHandIndex()

    override fun onSwitchClick() = toggleSound()

    override fun onFooterClick() = showDialog()
}
