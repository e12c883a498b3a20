/*
 * A ForegroundService with no members of its own, so it inherits the traced foreground start
 * unchanged.
 */
package com.melvevex.whowho.service;

public final class OEMLinkageService extends ForegroundService {
}
