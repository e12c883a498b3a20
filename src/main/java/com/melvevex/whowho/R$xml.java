/*
 * Supplies the IDs of XML resources, which can be read for instance through Resources.getXml. All
 * of them share the 0x7f17 prefix.
 */
package com.melvevex.whowho;

public final class R$xml {
  public static final int accessibility_service_config = 0x7f170000;

  public static final int backup_rules = 0x7f170001;

  public static final int data_extraction_rules = 0x7f170002;

  public static final int ecommerce_tracker = 0x7f170003;

  public static final int file_path = 0x7f170004;

  public static final int global_tracker = 0x7f170006;

  public static final int network_security_config = 0x7f170009;

  public static final int remote_config_defaults = 0x7f17000a;

  /**
   * Not instantiable.
   */
  private R$xml() {
  }
}
