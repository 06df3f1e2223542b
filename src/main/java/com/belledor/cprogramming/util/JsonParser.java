/*
 * Reads a JSON raw resource into memory and maps it into wrapper objects. One kind holds program
 * lists with a source path, an output path, an extension and PROGRAM-typed entries; the other
 * holds requested programs with a requester name. A single shared instance keeps the Context it
 * took from BaseActivity when it was built, and every parse opens its resource through that
 * Context. Both parse methods copy the stream byte by byte, then build the JSON tree. A read or
 * parse failure is printed and a wrapper is still returned, possibly with some fields never set.
 */
package com.belledor.cprogramming.util;

import android.content.Context;

import com.belledor.cprogramming.model.ProgramModel;
import com.belledor.cprogramming.model.ProgramWrapper;
import com.belledor.cprogramming.model.RequestedProgramModel;
import com.belledor.cprogramming.model.RequestedProgramWrapper;
import com.belledor.cprogramming.typedef.ViewType;
import com.belledor.cprogramming.ui.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParser {

    private static JsonParser mInstance = new JsonParser();

    /**
     * Captured once, when the shared instance is built, and never refreshed, so BaseActivity must
     * already supply a Context before JsonParser is first used.
     */
    private Context mContext = BaseActivity.getContext();

    private JsonParser() {
    }

    public static JsonParser getInstance() {
        if (mInstance == null) {
            mInstance = new JsonParser();
        }
        return mInstance;
    }

    /**
     * Same as the two-argument form with nAdPosition 0, which makes parseLogic skip its modulo
     * test.
     */
    public ProgramWrapper parseProgramList(int jsonRawRes) {
        return parseLogic(jsonRawRes, 0);
    }

    public ProgramWrapper parseProgramList(int jsonRawRes, int nAdPosition) {
        return parseLogic(jsonRawRes, nAdPosition);
    }

    private ProgramWrapper parseLogic(int jsonRawRes, int nAdPosition) {
        // openRawResource sits outside both try blocks, so an unknown resource id throws out of
        // this method instead of returning a wrapper.
        InputStream inputStream = mContext.getResources().openRawResource(jsonRawRes);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            // Reads one byte at a time until read() returns -1 at end of stream; the bytes are
            // decoded all at once afterwards with the platform default charset.
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            // close runs only when reading ends without an IOException.
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ProgramWrapper result = new ProgramWrapper();
        try {
            // getString throws for a missing key. A file without "output", for example, stops here
            // with only the path set and no program list.
            JSONObject jsonObject = new JSONObject(byteArrayOutputStream.toString());
            result.setPath(jsonObject.getString("path"));
            result.setOutputPath(jsonObject.getString("output"));
            result.setExtension(jsonObject.getString("extension"));
            // The cast expects "programs_list" to hold an array; a missing key or any other type
            // throws, and the generic catch below absorbs it.
            JSONArray jsonArray = (JSONArray) jsonObject.get("programs_list");
            List<Object> programModelList = new ArrayList<>();
            for (i = 0; i < jsonArray.length(); i++) {
                // True for every nAdPosition-th entry counting from 1; with 5, that is indices 4
                // and 9. Both branches build the same PROGRAM model, so the result is the same for
                // any nAdPosition.
                if (nAdPosition != 0 && (i + 1) % nAdPosition == 0) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Each entry needs "id", "title" and "file_name". A missing key aborts the
                    // loop, and the entries parsed so far are dropped.
                    ProgramModel programModel = new ProgramModel(object.getString("id"), object.getString("title"), object.getString("file_name"));
                    programModel.setType(ViewType.PROGRAM);
                    programModelList.add(programModel);
                } else {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ProgramModel programModel = new ProgramModel(object.getString("id"), object.getString("title"), object.getString("file_name"));
                    programModel.setType(ViewType.PROGRAM);
                    programModelList.add(programModel);
                }
            }
            // Reached only after every entry parses, so the wrapper never carries a partial list.
            result.setProgramModelList(programModelList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the resource the same way as parseLogic, but uses optString for the header and entry
     * fields, so missing keys become empty strings instead of aborting. Only a missing or
     * non-array "programs_list" stops parsing.
     */
    public RequestedProgramWrapper parseRequestedProgramList(int jsonRawRes) {
        InputStream inputStream = mContext.getResources().openRawResource(jsonRawRes);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        RequestedProgramWrapper result = new RequestedProgramWrapper();
        try {
            JSONObject jsonObject = new JSONObject(byteArrayOutputStream.toString());
            result.setPath(jsonObject.optString("path"));
            result.setExtension(jsonObject.optString("extension"));
            result.setOutputPath(jsonObject.optString("output"));
            JSONArray jsonArray = (JSONArray) jsonObject.get("programs_list");
            List<RequestedProgramModel> programModelList = new ArrayList<>();
            for (i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.optString("id");
                String programName = object.optString("program");
                String fileName = object.optString("file_name");
                String requestedBy = object.optString("requested_by");
                programModelList.add(new RequestedProgramModel(id, programName, fileName, requestedBy));
            }
            // Set only after the loop finishes; on a failure the requested list stays unset while
            // the header fields remain filled.
            result.setRequestedProgramList(programModelList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
