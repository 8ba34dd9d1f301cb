// Stand-in for DBFlow 4 (not served): the settings FlowManager.init takes.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
    final Context context;

    FlowConfig(Context context) {
        this.context = context;
    }

    /**
     * This builder keeps only the context, while DBFlow's also takes database configs and
     * settings.
     */
    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public FlowConfig build() {
            return new FlowConfig(context);
        }
    }
}
