// Stand-in for AT Internet's SetConfigCallback (not served): told when a configuration is applied.
package com.atinternet.tracker;

public interface SetConfigCallback {
    void setConfigEnd();
}
