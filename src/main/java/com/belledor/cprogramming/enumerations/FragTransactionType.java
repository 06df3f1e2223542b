/*
 * Kinds of fragment transaction: add, replace, or replace recorded on the back stack.
 */
package com.belledor.cprogramming.enumerations;

public enum FragTransactionType {
    ADD_TO_BACKSTACK_AND_REPLACE,
    ADD,
    REPLACE
}
