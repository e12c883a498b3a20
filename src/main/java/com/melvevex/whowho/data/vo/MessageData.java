/*
 * Message log entry that adds text access; CallLogBaseData.isMessageType tests for this type.
 */
package com.melvevex.whowho.data.vo;

public abstract class MessageData extends CallLogBaseData {
    public abstract String getText();

    public abstract void setText(String text);
}
