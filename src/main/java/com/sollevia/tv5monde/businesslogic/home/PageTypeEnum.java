/*
 * Enumerates the three home page kinds, each with a fixed int value.
 */
package com.sollevia.tv5monde.businesslogic.home;

public enum PageTypeEnum {
    FEATURE(0), INFORMATION(1), VIDEO(2);

    private int value;

    /**
     * Values run 0, 1 and 2 for FEATURE, INFORMATION and VIDEO.
     */
    private PageTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
