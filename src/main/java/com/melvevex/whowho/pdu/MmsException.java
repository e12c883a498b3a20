package com.melvevex.whowho.pdu;

/**
 * Failure while reading an MMS notification (the WAP push PDU) that MmsReceiver parses.
 */
public class MmsException extends Exception {
    private static final long serialVersionUID = -7323249827281485390L;

    public MmsException() {
    }

    public MmsException(String detailMessage) {
        super(detailMessage);
    }
}
