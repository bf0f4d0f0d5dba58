/*
 * Holds one constitution type's name, its per-item integer results, their sum and a transformed
 * value, and exports them as JSON or through an Android Parcel. MeasureScore sums the list into
 * PhysiqueScore, and MeasureTrans turns a sum and an item count into a value rounded to two
 * decimals. The list constructor and setPhysiqueResult run both. The score and trans setters and
 * the four-argument constructor store values without recomputing.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NinePhysiqueScore implements Parcelable {

    //体质名 + 结果总和 + 统计转化值
    private String PhysiqueName = "";
    private float PhysiqueScore = 0;
    private float PhysiqueTrans = 0;

    //各item的结果
    private ArrayList<Integer> PhysiqueResult = new ArrayList<>();

    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor.
     */
    public static final Creator<NinePhysiqueScore> CREATOR = new Creator<NinePhysiqueScore>() {
        @Override
        public NinePhysiqueScore createFromParcel(Parcel in) {
            return new NinePhysiqueScore(in);
        }

        @Override
        public NinePhysiqueScore[] newArray(int size) {
            return new NinePhysiqueScore[size];
        }
    };

    protected NinePhysiqueScore(Parcel in) {
        // Reads name, score and trans in the same order writeToParcel writes them, so changing one
        // side alone breaks decoding; the result list stays at its fresh empty value.
        this.PhysiqueName = in.readString();
        this.PhysiqueScore = in.readFloat();
        this.PhysiqueTrans = in.readFloat();
    }

    public NinePhysiqueScore(String physiqueName) {
        PhysiqueName = physiqueName;
    }

    public NinePhysiqueScore(String physiqueName, float physiqueScore, float physiqueTrans,
                             ArrayList<Integer> physiqueResult) {
        PhysiqueName = physiqueName;
        PhysiqueScore = physiqueScore;
        PhysiqueTrans = physiqueTrans;
        // Score and trans are taken as given, not recomputed from the list; a null list throws on
        // addAll.
        PhysiqueResult.clear();
        PhysiqueResult.addAll(physiqueResult);
    }

    public NinePhysiqueScore(String physiqueName,
                             ArrayList<Integer> physiqueResult) {
        PhysiqueName = physiqueName;
        PhysiqueResult.clear();
        PhysiqueResult.addAll(physiqueResult);

        // MeasureScore runs first as the argument, so PhysiqueScore is filled as a side effect.
        PhysiqueTrans =  MeasureTrans(MeasureScore(), PhysiqueResult.size());
        Log.d("PhysiqueTrans",PhysiqueTrans + "");

    }

    //JSON输出//
    public JSONObject output_json() {
        //JSON返回结果//
        JSONObject temp_json = new JSONObject();
        // A JSONException is caught and printed, so the returned object may lack keys after the
        // failing one.
        try {
            temp_json.put("name", PhysiqueName);

            JSONArray temp_JSONArray = new JSONArray();
            for (int i = 0; i < PhysiqueResult.size(); i++) {
                temp_JSONArray.put(PhysiqueResult.get(i));
            }
            temp_json.put("result", temp_JSONArray);

            temp_json.put("score", PhysiqueScore);
            temp_json.put("trans", PhysiqueTrans);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return temp_json;
    }

    //计算体质数值//
    public float MeasureScore() {
        // Reset first so repeated calls do not add up; for example, [3, 2, 4] gives 9.0.
        PhysiqueScore = 0;
        for (int i = 0; i < PhysiqueResult.size(); i++) {
            PhysiqueScore += PhysiqueResult.get(i);
        }
        Log.d("PhysiqueScore",PhysiqueScore + "");

        return PhysiqueScore;
    }


    //公式计算//
    public float MeasureTrans(float scroe, int itemNumber){
        Log.d("TiZhiScroe","scroe:" + scroe + "  itemNumber:" + itemNumber);
        // For example, a sum of 5 over 3 items gives (5 - 3) * 100 / 12 = 16.666…, which the
        // return rounds to 16.67. With every item between 1 and 5 the result runs from 0 to 100.
        // With no items, 0 / 0 in float is NaN and Math.round(NaN) is 0, giving 0.0.
        float temp_trans=  (scroe - itemNumber)*100 / (itemNumber * 4);
        Log.d("TiZhiScroe",temp_trans + "");
        // (c(x, y, z) - 9) * 100 / (9 * 4)
        return ((float)Math.round(temp_trans*100))/100;
    }


    ////返回数据////
    public String getPhysiqueName() {
        return PhysiqueName;
    }

    public void setPhysiqueName(String physiqueName) {
        PhysiqueName = physiqueName;
    }

    public float getPhysiqueScore() {
        return PhysiqueScore;
    }

    public void setPhysiqueScore(float physiqueScore) {
        PhysiqueScore = physiqueScore;
    }

    public float getPhysiqueTrans() {
        return PhysiqueTrans;
    }

    public void setPhysiqueTrans(float physiqueTrans) {
        PhysiqueTrans = physiqueTrans;
    }

    /**
     * Returns the live list; changing it does not refresh score or trans.
     */
    public ArrayList<Integer> getPhysiqueResult() {
        return PhysiqueResult;
    }

    public void setPhysiqueResult(ArrayList<Integer> physiqueResult) {
        // Copies before clearing so this object's own list can be passed back, then recomputes
        // score and trans.
        ArrayList<Integer> copy = new ArrayList<>(physiqueResult);
        PhysiqueResult.clear();
        PhysiqueResult.addAll(copy);

        PhysiqueTrans =  MeasureTrans(MeasureScore(), PhysiqueResult.size());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PhysiqueName);
        dest.writeFloat(this.PhysiqueScore);
        dest.writeFloat(this.PhysiqueTrans);
    }
}
