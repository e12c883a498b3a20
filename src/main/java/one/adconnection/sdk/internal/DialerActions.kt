package one.adconnection.sdk.internal

/**
 * The keypad settings rows under the names the dialer settings model implements, in the order of
 * the binding's click targets: title, content (the prefix choice), switch (the key sound) and
 * footer (the one-hand mode choice).
 */
interface DialerActions : DetailViewModel {
    fun showDialog()

    fun loadPrefixIndex()

    fun toggleSound()

    fun refreshOneHandIndex()

    override fun onTitleClick() = showDialog()

    override fun onContentClick() = loadPrefixIndex()

    override fun onSwitchClick() = toggleSound()

    override fun onFooterClick() = refreshOneHandIndex()
}
