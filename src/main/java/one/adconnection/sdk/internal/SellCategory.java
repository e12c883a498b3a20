/*
 * Supplies fixed category texts: the title "sell", an empty message, and button text taken from
 * TextProvider.
 */
package one.adconnection.sdk.internal;

public final class SellCategory extends BaseCategory {
    @Override
    public String getTitle() {
        return "sell";
    }

    @Override
    public String getMessage() {
        return "";
    }

    @Override
    public String getButtonText() {
        return TextProvider.INSTANCE.getText();
    }
}
