/*
 * Plain record of a requested program, made of four strings: an id, the program, a file name and a
 * requester name. The constructor sets all four together, and each one can later be replaced
 * through its own setter. No value is checked, so any field may hold null or an empty string and
 * callers must handle that.
 */
package com.belledor.cprogramming.model;

public class RequestedProgramModel {
    private String mId;
    private String mProgram;
    private String mFileName;
    private String mRequesterName;

    public RequestedProgramModel(String id, String program, String fileName, String requesterName) {
        mId = id;
        mProgram = program;
        mFileName = fileName;
        mRequesterName = requesterName;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getProgram() {
        return mProgram;
    }

    public void setProgram(String program) {
        mProgram = program;
    }

    public String getRequesterName() {
        return mRequesterName;
    }

    public void setRequesterName(String requesterName) {
        mRequesterName = requesterName;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }
}
