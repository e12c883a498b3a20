/*
 * Exception subtype of MmsException, built with or without a detail message that is passed to the
 * parent constructor.
 */
package com.melvevex.whowho.pdu;

public class InvalidHeaderValueException extends MmsException {
    private static final long serialVersionUID = -2053384496042052262L;
    
    public InvalidHeaderValueException(){
    }
    
    public InvalidHeaderValueException(final String detailMessage){
        super(detailMessage);
    }
}
