/*
 * Holds menu resource identifiers as int constants. The values rise from 0x7f0f0000 but skip
 * 0x7f0f0001 and 0x7f0f0002 before menu_contacts_main.
 */
package com.melvevex.whowho;

public final class R$menu {
  public static final int bunker_navigation_itmems=0x7f0f0000;

  public static final int menu_contacts_main=0x7f0f0003;

  public static final int menu_protect=0x7f0f0004;

  public static final int menu_recent_main=0x7f0f0005;

  public static final int menu_register=0x7f0f0006;

  public static final int menu_register_modify=0x7f0f0007;

  public static final int menu_toolbar_recent=0x7f0f0008;

  public static final int navigation_items=0x7f0f0009;

  private R$menu() {}
}
