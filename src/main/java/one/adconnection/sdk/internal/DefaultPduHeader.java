/*
 * Header value holder whose no-argument constructor stores 130, while the package-private
 * constructor wraps an existing MessageHeader.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.pdu.InvalidHeaderValueException;

public class DefaultPduHeader extends IntSettingsStore {

    public DefaultPduHeader() throws InvalidHeaderValueException {
        setValue(130);
    }

    DefaultPduHeader(MessageHeader pduHeader){
        super(pduHeader);
    }

}
