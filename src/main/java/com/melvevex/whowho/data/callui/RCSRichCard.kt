/*
 * Nested immutable data classes model an RCS rich card as a tree: a message holds a card carousel,
 * whose content items each carry media and suggested actions, alongside a layout and header,
 * footer and indicator text. Every property is nullable, but each defaults to an empty string,
 * zero, an empty list or a default-built child, so a no-argument construction yields a complete
 * tree with no nulls.
 */
package com.melvevex.whowho.data.callui

data class RCSRichCard(
    val message: Message? = Message()
) {
    data class Message(
        val generalPurposeCardCarousel: GeneralPurposeCardCarousel? = GeneralPurposeCardCarousel()
    ) {
        data class GeneralPurposeCardCarousel(
            val content: List<Content>? = emptyList(),
            val layout: Layout? = Layout(),
            val messageFooter: String? = "",
            val messageHeader: String? = "",
            val messageHeaderExtension: String? = "",
            val verifiedIndicator: String? = "",
        ) {
            data class Content(
                val description: String? = "",
                val media: Media? = Media(),
                val suggestions: List<Suggestion>? = emptyList(),
                val title: String? = "",
            ) {
                /**
                 * Height is kept as a string, while the file size is an integer that defaults to
                 * zero.
                 */
                data class Media(
                    val height: String? = "",
                    val mediaContentType: String? = "",
                    val mediaFileSize: Int? = 0,
                    val mediaUrl: String? = ""
                )

                data class Suggestion(
                    val action: Action? = Action()
                ) {
                    /**
                     * Postback and URL action both default to non-null empty objects, so an
                     * omitted one is not null.
                     */
                    data class Action(
                        val displayText: String? = "",
                        val postback: Postback? = Postback(),
                        val urlAction: UrlAction? = UrlAction()
                    ) {
                        data class Postback(
                            val data: String? = ""
                        )

                        data class UrlAction(
                            val openUrl: OpenUrl? = OpenUrl()
                        ) {
                            data class OpenUrl(
                                val url: String? = ""
                            )
                        }
                    }
                }
            }

            /**
             * Card width is held as text, not as a number.
             */
            data class Layout(
                val cardWidth: String? = ""
            )
        }
    }
}
