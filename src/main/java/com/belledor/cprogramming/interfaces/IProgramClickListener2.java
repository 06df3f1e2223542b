package com.belledor.cprogramming.interfaces;

public interface IProgramClickListener2 {
    /**
     * Same signature as IProgramClickListener, but the two types are not interchangeable.
     */
    void onProgramClick(String programName, String assetPath);
}
