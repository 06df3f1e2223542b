/*
 * Mutable holder that pairs a program path, an extension and an output path with a list of untyped
 * model objects. The list starts out empty rather than null. getProgramModelList returns the
 * stored list itself, so a caller that adds to it changes this wrapper. setProgramModelList stores
 * whatever is passed, including null.
 */
package com.belledor.cprogramming.model;

import java.util.ArrayList;
import java.util.List;

public class ProgramWrapper {
    private String mProgramPath;
    private String mExtension;
    private String mOutputPath;

    private List<Object> mProgramModelList = new ArrayList<>();


    public String getPath(){
        return mProgramPath;
    }

    public void setPath(String path){
        mProgramPath = path;
    }

    public String getExtension(){
        return mExtension;
    }

    public void setExtension(String extension){
        mExtension = extension;
    }


    public List<Object> getProgramModelList() {
        return mProgramModelList;
    }

    public void setProgramModelList(List<Object> programModelList) {
        mProgramModelList = programModelList;
    }

    public String getOutputPath() {
        return mOutputPath;
    }

    public void setOutputPath(String mOutputPath) {
        this.mOutputPath = mOutputPath;
    }
}
