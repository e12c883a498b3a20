/*
 * Holds one integer resource identifier, not the integer value itself.
 */
package com.melvevex.whowho;

public final class R$integer {
  public static final int fade_time=0x7f0b000b;

  private R$integer() {}
}
