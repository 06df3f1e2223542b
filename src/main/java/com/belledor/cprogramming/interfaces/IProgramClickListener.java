package com.belledor.cprogramming.interfaces;

public interface IProgramClickListener {
    /**
     * Same signature as IRequestedProgramClickListener, but an implementation of one is not an
     * implementation of the other.
     */
    void onProgramClick(String path, String outputPath);
}
