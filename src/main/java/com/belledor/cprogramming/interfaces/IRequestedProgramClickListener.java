/*
 * Callback interface that receives a program path and an output path as strings.
 */
package com.belledor.cprogramming.interfaces;

public interface IRequestedProgramClickListener {
    void onProgramClick(String path, String outputPath);
}
