package one.adconnection.sdk.internal;

/**
 * One entry of the clean-mobile server's browser list: a package and whether it is blocked ("Y")
 * or not ("N").
 */
public class BrowserInfo {
    private String packageName;
    private String blockYn;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBlockYn() {
        return blockYn;
    }

    public void setBlockYn(String blockYn) {
        this.blockYn = blockYn;
    }
}
