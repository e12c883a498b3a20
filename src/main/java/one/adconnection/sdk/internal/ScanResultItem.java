/*
 * Mutable record of one scan finding: package name, path, virus name and type, each a String with
 * plain getters and setters. A new no-arg instance starts with empty strings and type "1".
 */
package one.adconnection.sdk.internal;

public class ScanResultItem {
   private String path = "";
   private String pkgName = "";
   /**
    * Defaults to "1" when no type is given.
    */
   private String type = "1";
   private String virusName = "";

   public ScanResultItem() {
   }

   /**
    * Parameter order (pkgName, path, virusName, type) differs from field order. Nulls are stored
    * as given, which replaces the non-null defaults.
    */
   public ScanResultItem(String pkgName, String path, String virusName, String type) {
      this.pkgName = pkgName;
      this.path = path;
      this.virusName = virusName;
      this.type = type;
   }

   public String getPath() {
      return this.path;
   }

   public String getPkgName() {
      return this.pkgName;
   }

   public String getType() {
      return this.type;
   }

   public String getVirusName() {
      return this.virusName;
   }

   public void setPath(String path) {
      this.path = path;
   }

   public void setPkgName(String pkgName) {
      this.pkgName = pkgName;
   }

   /**
    * No check is made, so any string, including null, replaces the type.
    */
   public void setType(String type) {
      this.type = type;
   }

   public void setVirusName(String virusName) {
      this.virusName = virusName;
   }
}
