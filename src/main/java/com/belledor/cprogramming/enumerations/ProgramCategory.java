/*
 * Categories a program can belong to, including user-requested ones.
 */
package com.belledor.cprogramming.enumerations;

public enum ProgramCategory {
    LEARN_BASIC,
    C_PROGRAMS,
    USER_REQUEST
}
