// Stand-in for RollingText's Direction (not served by any registry): which way a character column rolls.
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    SCROLL_UP,
    SCROLL_DOWN
}
