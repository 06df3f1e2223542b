/*
 * Groups a path, an extension and an output path with a list of RequestedProgramModel entries.
 */
package com.belledor.cprogramming.model;

import java.util.ArrayList;
import java.util.List;

public class RequestedProgramWrapper {
    private String mPath;
    private String mExtension;
    private String outputPath;

    /**
     * Starts as an empty ArrayList. getRequestProgramList returns this same object, so changes
     * made through it show up here. setRequestedProgramList swaps in the caller's list as is. The
     * field has package access, so classes in this package can also reach it directly.
     */
    List<RequestedProgramModel> mRequestedProgramsList = new ArrayList<>();

    public String getPath(){
        return mPath;
    }

    public void setPath(String path){
        mPath = path;
    }

    public String getExtension(){
        return mExtension;
    }

    public void setExtension(String extension){
        mExtension = extension;
    }

    public List<RequestedProgramModel> getRequestProgramList() {
        return mRequestedProgramsList;
    }

    public void setRequestedProgramList(List<RequestedProgramModel> requestedProgramsList) {
        mRequestedProgramsList = requestedProgramsList;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }
}
