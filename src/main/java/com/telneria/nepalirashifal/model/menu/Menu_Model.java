/*
 * Mutable holder of one menu entry's name, icon integer and id.
 */
package com.telneria.nepalirashifal.model.menu;

public class Menu_Model {

    public String menuName;

    public int menuIcon;

    public String menuId;
}
