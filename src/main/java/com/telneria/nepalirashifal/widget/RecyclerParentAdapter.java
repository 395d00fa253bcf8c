/*
 * Declares a class with no members, so it has no behaviour.
 */
package com.telneria.nepalirashifal.widget;

public class RecyclerParentAdapter  {
}
