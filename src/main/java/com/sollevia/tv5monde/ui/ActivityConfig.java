/*
 * Two per-activity flags BaseActivity reads: horizontal layout, and rotation permission.
 */
package com.sollevia.tv5monde.ui;

public interface ActivityConfig {
    boolean isHorizontal();
    boolean allowRotation();
}
