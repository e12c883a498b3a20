/*
 * Two position constants, TOP and CENTER, with no fields or methods.
 */
package com.melvevex.whowho.common;

public enum INDEX_POSITION {
    TOP, CENTER;



}
