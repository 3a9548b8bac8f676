package com.sun.lwuit.layouts;

/**
 * Stand-in for LWUIT's layouts: kept, not applied; containers draw a column.
 */
public abstract class Layout {
}
