/*
 * Loads a named JSON asset as text and parses it into a JSONObject. requestContentsFromFile calls
 * loadJSONFromAsset, which appends ".json" to the id and reads the whole asset as UTF-8. Failures
 * are logged, and the caller then gets an empty JSONObject instead of an exception.
 */
package com.zallanor.child.seven.twelve.service;

import android.content.Context;
import android.util.Log;

import com.zallanor.child.seven.twelve.ProgrammerError;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AppFileStore {
    public JSONObject requestContentsFromFile(Context context, String fileId) {
        String result;
        // Starting with an empty object means any caught failure returns an object with no keys
        // rather than null.
        JSONObject jsonObj = new JSONObject();// TODO - Could this be a JSONException class;
        try {
            result = loadJSONFromAsset(context, fileId);
            try {
                jsonObj = new JSONObject(result);
            } catch (JSONException e) {
                throw new ProgrammerError("You got malformed data from the file '" + fileId + "'", e);
            }
        } catch (Exception e) {
            Log.e("NICMA_FILE_ERROR", "There was a problem loading the file '" + fileId + "'");
            e.printStackTrace();
        }
        return jsonObj;
    }

    public String loadJSONFromAsset(Context context, String fileId) throws Exception {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileId + ".json");
            // The buffer is sized from available(), and readFully throws EOFException if fewer
            // bytes than that arrive.
            int size = is.available();
            byte[] buffer = new byte[size];
            new DataInputStream(is).readFully(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // A missing asset becomes a ProgrammerError, while other I/O errors are rethrown
            // unchanged.
            if(ex instanceof FileNotFoundException){
                throw new ProgrammerError("Error Loading JSON file from Assets folder", ex);
            } else {
                throw ex;
            }
        }
        return json;
    }
}
