/*
 * Event object with a single mutable boolean, shouldTurnItOff, read through isShouldTurnItOff.
 */
package com.sollevia.tv5monde.ui.favorites;

public class FavoriteEditModeChanged {

    private boolean shouldTurnItOff;

    public FavoriteEditModeChanged(boolean shouldTurnItOff) {
        this.shouldTurnItOff = shouldTurnItOff;
    }

    public boolean isShouldTurnItOff() {
        return shouldTurnItOff;
    }

    public void setShouldTurnItOff(boolean shouldTurnItOff) {
        this.shouldTurnItOff = shouldTurnItOff;
    }
}
