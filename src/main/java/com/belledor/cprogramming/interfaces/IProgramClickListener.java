package com.belledor.cprogramming.interfaces;

public interface IProgramClickListener {
    /**
     * Same signature as IProgramClickListener2, but an implementation of one is not an
     * implementation of the other.
     */
    void onProgramClick(String programName, String assetPath);
}
