/*
 * Implements ActivityConfig from a Context. Orientation comes from the R.bool.horizontal resource,
 * so it can differ per resource qualifier, and rotation is never allowed.
 */
package com.sollevia.tv5monde.ui;

import android.content.Context;

import com.sollevia.tv5monde.R;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class SimpleActivityConfig implements ActivityConfig {

    private final Context context;

    @Override
    public boolean isHorizontal() {
        return context.getResources().getBoolean(R.bool.horizontal);
    }

    @Override
    public boolean allowRotation() {
        return false;
    }
}
