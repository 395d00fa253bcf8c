package com.telneria.nepalirashifal.model.telneria;

/** One contact name of TelneriaSamparkaAdapter's list. */
public class TelneriaSamparkaModel {
    private String name;

    public TelneriaSamparkaModel(String name) {
        this.name = name;
    }

    /**
     * The lower-case name stays as it is; callers use it.
     */
    public String getname() {
        return name;
    }
}
