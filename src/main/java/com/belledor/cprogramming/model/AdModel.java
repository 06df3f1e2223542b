package com.belledor.cprogramming.model;

import com.belledor.cprogramming.typedef.ViewType;

/**
 * A list entry that stands for an ad row instead of a program.
 */
public class AdModel {

    @ViewType.Type
    public int getType() {
        return ViewType.AD;
    }
}
