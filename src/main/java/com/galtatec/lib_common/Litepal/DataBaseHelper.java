/*
 * Imports bundled question data from the app's assets into LitePal tables and tracks which asset
 * version each model was last imported from. checkVersion compares each asset file's version with
 * the version stored in a SharedPreferences file named after its model, and returns true as soon
 * as one differs. updateDataBase starts a background AsyncTask that reads every asset file. The
 * task replaces the matching table through saveDataBaseInfo and stores the new version with
 * setShareString only when the save succeeds. It reports progress through the optional
 * DataBaseUpdateLisenner.
 */
package com.galtatec.lib_common.Litepal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_common.DataModel.testting.AnxiousData;
import com.galtatec.lib_common.DataModel.testting.DepressedData;
import com.galtatec.lib_common.DataModel.testting.FatigueData;
import com.galtatec.lib_common.DataModel.testting.InsomniaData;
import com.galtatec.lib_common.DataModel.testting.PhysiqueData;
import com.galtatec.lib_common.DataModel.testting.StressData;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DataBaseHelper {

    /**
     * Asset subfolder that both checkVersion and the background task list. Every file in it must
     * be named model_version.suffix, with an underscore before the last dot.
     */
    public final static String DataBaseDir = "testtingquestions";
    /**
     * Key under which each model's own SharedPreferences file keeps the version last imported for
     * it.
     */
    public final static String DataBaseVersion = "databaseVersion";
    public final static String DataBaseInfo = "databaseInfo";
    public final static String TAG = "lgb";
    Context context;
    /**
     * Set by updateDataBase and read by the background task; it may be null, and every callback is
     * guarded.
     */
    DataBaseUpdateLisenner lisenner;

    public DataBaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns true on the first asset file whose version differs from the stored one, ignoring
     * case. It returns false when all of them match, when the folder is empty, or when anything
     * throws along the way.
     */
    public boolean checkVersion() {
        try {
            String[] fileList = context.getResources().getAssets().list(DataBaseDir);
            for (int i = 0; i < fileList.length; i++) {
                // Example: "DepressedData_3.txt" has its underscore at index 13 and its dot at
                // index 15, so version is "3" and fileName is "DepressedData".
                int nameLength = fileList[i].lastIndexOf("_");
                int suffixIndex = fileList[i].lastIndexOf(".");
                String version = fileList[i].substring(nameLength + 1, suffixIndex);
                String fileName = fileList[i].substring(0, nameLength);
                SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                // A model that has never been imported reads back as an empty string, so any
                // non-empty asset version counts as changed.
                String lastversion = sharedPreferences.getString(DataBaseVersion, "");
                if (!lastversion.equalsIgnoreCase(version)) return true;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }

    /**
     * Each call replaces the listener and starts a fresh task. Callers that need one import at a
     * time must wait for onSuccess or onFail.
     */
    public void updateDataBase(DataBaseUpdateLisenner lisenner) {
        this.lisenner = lisenner;
        ReadTxtTask readTxtTask = new ReadTxtTask();
        readTxtTask.execute();
    }

    public void setShareString(String fileName, String key, String value) {
        SharedPreferences shared = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }

    /**
     * Maps the model name to its LitePal entity, clears that table, parses data as a JSON array of
     * that entity and saves each row. It returns true only when the array is non-empty and every
     * save succeeded. An unrecognised name touches nothing and returns false.
     */
    public boolean saveDataBaseInfo(String modelName, String data) {
        boolean flag = false;
        switch (modelName) {
            case "DepressedData":
                // The table is emptied first, so afterwards it holds only the rows parsed from
                // data and no rows from earlier imports.
                LitePal.deleteAll(DepressedData.class);
                ArrayList<DepressedData> detail = (ArrayList<DepressedData>) JSONArray.parseArray(data, DepressedData.class);
                for (int i = 0; i < detail.size(); i++) {
                    // save() comes first in the expression, so every row is still attempted after
                    // a failure, while flag accumulates the AND of all results. Example: saves
                    // returning true, false, true give flag true, then false, then false.
                    flag = detail.get(i).save() && (i == 0 || flag);
                }
                break;
            case "AnxiousData":
                LitePal.deleteAll(AnxiousData.class);
                ArrayList<AnxiousData> detail1 = (ArrayList<AnxiousData>) JSONArray.parseArray(data, AnxiousData.class);
                for (int i = 0; i < detail1.size(); i++) {
                    flag = detail1.get(i).save() && (i == 0 || flag);
                }
                break;
            case "FatigueData":
                LitePal.deleteAll(FatigueData.class);
                ArrayList<FatigueData> detail2 = (ArrayList<FatigueData>) JSONArray.parseArray(data, FatigueData.class);
                for (int i = 0; i < detail2.size(); i++) {
                    flag = detail2.get(i).save() && (i == 0 || flag);
                }
                break;
            case "InsomniaData":
                LitePal.deleteAll(InsomniaData.class);
                ArrayList<InsomniaData> detail3 = (ArrayList<InsomniaData>) JSONArray.parseArray(data, InsomniaData.class);
                for (int i = 0; i < detail3.size(); i++) {
                    flag = detail3.get(i).save() && (i == 0 || flag);
                }
                break;
            case "PhysiqueData":
                LitePal.deleteAll(PhysiqueData.class);
                ArrayList<PhysiqueData> detail4 = (ArrayList<PhysiqueData>) JSONArray.parseArray(data, PhysiqueData.class);
                for (int i = 0; i < detail4.size(); i++) {
                    flag = detail4.get(i).save() && (i == 0 || flag);
                }
                break;
            case "StressData":
                LitePal.deleteAll(StressData.class);
                ArrayList<StressData> detail5 = (ArrayList<StressData>) JSONArray.parseArray(data, StressData.class);
                for (int i = 0; i < detail5.size(); i++) {
                    flag = detail5.get(i).save() && (i == 0 || flag);
                }
                break;
        }
        return flag;
    }

    private class ReadTxtTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            // AsyncTask runs this on the main thread before doInBackground starts.
            if (lisenner != null) lisenner.onStart();
        }

        /**
         * Runs on a worker thread, so the onFail and onSuccess callbacks made here also arrive off
         * the main thread. Files are processed in the order the asset listing returns them.
         */
        @Override
        protected String doInBackground(Void... voids) {
            AssetManager assetManager = context.getResources().getAssets();
            String modelName = "";
            try {
                String[] fileList = context.getResources().getAssets().list(DataBaseDir);
                boolean failed = false;
                for (int i = 0; i < fileList.length; i++) {
                    int nameLength = fileList[i].lastIndexOf("_");
                    int suffixIndex = fileList[i].lastIndexOf(".");
                    String version = fileList[i].substring(nameLength + 1, suffixIndex);
                    modelName = fileList[i].substring(0, nameLength);

                    InputStream inputStream = assetManager.open(DataBaseDir + "/" + fileList[i]);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader bufReader = new BufferedReader(inputStreamReader);
                    String line = "";
                    StringBuilder Result = new StringBuilder();
                    // readLine strips line terminators, so each line is re-appended with "\n". The
                    // text reaching the parser always ends with a newline.
                    while ((line = bufReader.readLine()) != null)
                        Result.append(line + "\n");
                    bufReader.close();
                    inputStreamReader.close();
                    inputStream.close();

                    // The version is stored only after a successful save. A failed model therefore
                    // keeps its old version and checkVersion keeps reporting it as out of date.
                    if (saveDataBaseInfo(modelName, Result.toString())) {
                        setShareString(modelName, DataBaseVersion, version);
                    } else {
                        failed = true;
                        // onFail can fire once per failing model while the loop goes on with the
                        // remaining files.
                        if (lisenner != null) lisenner.onFail(modelName);
                    }
                }
                // onSuccess fires only if no model failed; a run with some failures ends without
                // it.
                if (lisenner != null && !failed) lisenner.onSuccess();
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException stops the remaining files. modelName is the file being read, or
                // an empty string if the folder listing itself failed.
                if (lisenner != null) lisenner.onFail(modelName);
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }
}
