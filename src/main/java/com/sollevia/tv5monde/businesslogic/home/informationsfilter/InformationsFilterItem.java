/*
 * Plain holder for one news category filter (a numeric id, a display name, the server value and a
 * selection flag), with no logic beyond get and set.
 */
package com.sollevia.tv5monde.businesslogic.home.informationsfilter;

/**
 * One news category filter; apiName is the value sent to the server.
 */
public class InformationsFilterItem {

    private int id;
    private String name;
    private String apiName;
    /**
     * Starts false; nothing in this class keeps only one filter selected, so callers manage that.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
