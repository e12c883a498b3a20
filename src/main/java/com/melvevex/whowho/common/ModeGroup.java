/*
 * Ten mode group constants with no fields or methods attached.
 */
package com.melvevex.whowho.common;

public enum ModeGroup {
    NORMAL_WHOWHO, AD_FREE, BUNKER, OLD_MVNO, NEW_MVNO, FILIAL_PAY, GOVERNMENT, FINANCE, FILIAL_DEVICE, MVNO_MERITZ
}
