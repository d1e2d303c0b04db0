/*
 * Keeps one eagerly created instance, reached through getInstance, that holds two Boolean flags
 * starting at false. Callers share those flags by reading and writing them through the getters and
 * setters.
 */
package com.jalsatix.apps.khatuni;

public class AppStateHolder {
    private static final AppStateHolder ourInstance = new AppStateHolder();

    public static AppStateHolder getInstance() {
        return ourInstance;
    }

    private AppStateHolder() {
    }

    Boolean flagOne = false;
    Boolean flagTwo = false;

    public Boolean getFlagOne() {
        return flagOne;
    }

    public void setFlagOne(Boolean flagOne) {
        this.flagOne = flagOne;
    }

    public Boolean getFlagTwo() {
        return flagTwo;
    }

    public void setFlagTwo(Boolean flagTwo) {
        this.flagTwo = flagTwo;
    }

}
