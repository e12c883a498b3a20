package one.adconnection.sdk.internal;

/**
 * One finding of an app scan: the package (or file path) that was flagged, the name of the threat
 * and its kind. The scan screens extend it with display fields (AppScanData).
 */
public class ScanData {
    private String pkgName = "";
    private String path = "";
    private String virusName = "";
    private String type = "";

    public ScanData() {
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVirusName() {
        return virusName;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
