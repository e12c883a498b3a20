package one.adconnection.sdk.internal

/**
 * Reads the header of the WAP push PDU that announces a new MMS (m-notification-ind), which
 * MmsReceiver gets as the "data" extra. Only the leading header fields are read: the message type
 * (0x8C) and the text fields that follow it, such as the transaction id (0x98); the message itself
 * is read from the MMS provider afterwards.
 */
class PduParser(private val pdu: ByteArray) {

    /** The message type and the text header fields, or null for a PDU that is not an MMS header. */
    fun parse(): Pdu? {
        if (pdu.size < 2 || (pdu[0].toInt() and 0xFF) != MESSAGE_TYPE) return null
        val messageType = pdu[1].toInt() and 0xFF
        val headers = PduHeaders()
        var index = 2
        // Text-valued header fields: a field byte (high bit set) and a NUL-terminated string.
        while (index < pdu.size) {
            val field = pdu[index].toInt() and 0xFF
            if (field !in TEXT_FIELDS) break
            val start = index + 1
            var end = start
            while (end < pdu.size && pdu[end].toInt() != 0) end++
            headers.putTextString(field, EncodedStringValue(pdu.copyOfRange(start, end)))
            index = end + 1
        }
        return Pdu(messageType, headers)
    }

    class Pdu(val messageType: Int, val headers: PduHeaders)

    class PduHeaders {
        private val texts = HashMap<Int, EncodedStringValue>()

        fun putTextString(field: Int, value: EncodedStringValue) {
            texts[field] = value
        }

        fun getTextString(field: Int): EncodedStringValue? = texts[field]
    }

    /** Text of a header in the character set given by its MIBenum number. */
    class EncodedStringValue(private val bytes: ByteArray) {
        fun toString(charset: Int): String =
            String(bytes, if (charset == PduCharsets.DEFAULT) Charsets.UTF_8 else Charsets.ISO_8859_1)
    }

    private companion object {
        const val MESSAGE_TYPE = 0x8C
        // The transaction id (0x98), which directly follows the message type.
        val TEXT_FIELDS = setOf(0x98)
    }
}

/** Character sets of MMS text headers by their MIBenum number; the default is UTF-8. */
object PduCharsets {
    const val DEFAULT = 106
}
