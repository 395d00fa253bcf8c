package com.telneria.nepalirashifal.model;

/** One tab of a tab screen: the id its page loads and the label it shows. */
public class Tab {
    /**
     * The tab's page uses this id to choose what it loads.
     */
    public int tabId;
    public String tabName;

    public Tab(int tabId, String tabName) {
        this.tabId = tabId;
        this.tabName = tabName;
    }
}
