package com.belledor.cprogramming.model;

import com.belledor.cprogramming.typedef.ViewType;

/**
 * One program row of a JSON list. file_name is joined with the list's path and extension to
 * find its page.
 */
public class ProgramModel {
    private String mId;
    private String mTitle;
    private String mFileName;
    private int mType;

    public ProgramModel(String id, String title, String fileName) {
        mId = id;
        mTitle = title;
        mFileName = fileName;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getFileName() {
        return mFileName;
    }

    @ViewType.Type
    public int getType() {
        return mType;
    }

    public void setType(@ViewType.Type int type) {
        mType = type;
    }
}
