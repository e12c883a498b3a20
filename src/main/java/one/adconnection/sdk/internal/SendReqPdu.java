package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvevex.whowho.pdu.InvalidHeaderValueException;

public class SendReqPdu extends ResponseMessage {
    /**
     * The checked InvalidHeaderValueException is rethrown unchecked, so this constructor declares
     * none.
     */
    public SendReqPdu() {
        try {
            setMessageType(128);
            setMmsVersion(18); // version 1.2
            setContentType("application/vnd.wap.multipart.related".getBytes());
            setFrom(new EncodedStringValue("insert-address-token".getBytes()));
            setTransactionId(createTransactionId());
        } catch (InvalidHeaderValueException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ID is the current millisecond time in hex with a T prefix: 1000 ms gives "T3e8". Two
     * calls in the same millisecond give the same ID.
     */
    private byte[] createTransactionId() {
        String time = Long.toHexString(System.currentTimeMillis());
        return ("T" + time).getBytes();
    }

    /**
     * Constructor with the required values.
     *
     * @param contentType     The content type value.
     * @param from            The from value.
     * @param mmsVersion      The MMS version.
     * @param transactionId   The transaction-id value.
     * @throws InvalidHeaderValueException if parameters are invalid.
     */
    public SendReqPdu(@NonNull byte[] contentType,
                      @NonNull EncodedStringValue from,
                      int mmsVersion,
                      @NonNull byte[] transactionId) throws InvalidHeaderValueException {
        super();
        // Unlike the no-argument constructor, invalid values reach the caller as
        // InvalidHeaderValueException.
        setMessageType(128);
        setContentType(contentType);
        setFrom(from);
        setMmsVersion(mmsVersion);
        setTransactionId(transactionId);
    }

    /**
     * Set Content-Type value.
     */
    public void setContentType(@Nullable byte[] value) {
        // Stored as a text string under header key 132. The value is passed to setTextString as
        // given.
        headers.setTextString(value,
                132);
    }

    /**
     * Set Transaction-Id value.
     */
    public void setTransactionId(@Nullable byte[] value) {
        headers.setTextString(value,
                152);
    }

    SendReqPdu(MessageHeader header, ResourceIndex body) {
        super(header, body);
    }
}
