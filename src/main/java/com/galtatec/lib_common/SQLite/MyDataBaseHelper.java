/*
 * Creates and maintains the app's local SQLite database through Android's SQLiteOpenHelper. Each
 * table schema is kept as a CREATE TABLE string, and ResetAllTable drops and recreates all sixteen
 * tables. onCreate runs that reset the first time the database file is made, and onReset lets
 * callers wipe everything on demand. onUpgrade rebuilds only UserInfo when moving from a version
 * below 2. Apart from the integer key, every column is TEXT, and tables refer to each other only
 * through plain TEXT id columns with no constraints.
 */
package com.galtatec.lib_common.SQLite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * @功能描述: 数据库创建
 */
public class MyDataBaseHelper extends SQLiteOpenHelper {
    /**
     * Tag for every log line written by this helper.
     */
    private static final String TAG = "MyDataBaseHelper";
    /**
     * File name the helper opens; changing it makes the app open a different, empty database
     * instead of the existing one.
     */
    private static final String DB_NAME = "UserData";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. For example, a file
     * stored at 1 and opened with 2 triggers onUpgrade(db, 1, 2) and then records 2. Raising it
     * needs a matching branch in onUpgrade.
     */
    private static final int DB_VERSION = 2;
    /**
     * These name constants are not used by the SQL in this class, which spells table names
     * literally, so editing a constant does not rename a table.
     */
    private static final String TABLE_UserInfo = "UserInfo";
    private static final String TABLE_ReportList = "ReportList";
    private static final String TABLE_MedicalInfo = "MedicalInfo";
    private static final String TABLE_Tongue = "Tongue";
    private static final String TABLE_Pulse = "Pulse";
    private static final String TABLE_PulseData = "PulseData";
    private static final String TABLE_Body = "Body";
    private static final String TABLE_EarData = "EarData";
    private static final String TABLE_IntroductionHealth = "IntroductionHealth";
    private static final String TABLE_MotionHealth = "MotionHealth";
    private static final String TABLE_SeasonHealth = "SeasonHealth";
    private static final String TABLE_DietHealth = "DietHealth";
    private static final String TABLE_MedicineBathHealth = "MedicineBathHealth";
    private static final String TABLE_TeaHealth = "TeaHealth";
    private static final String TABLE_MoxibustionHealth = "MoxibustionHealth";
    private static final String TABLE_ResultAnalysisInfo = "ResultAnalysisInfo";

    /**
     * Passes a null cursor factory so default cursors are used; the database itself is not opened
     * or created until getWritableDatabase or getReadableDatabase is called.
     */
    public MyDataBaseHelper(Context context) {//必须通过super调用父类的构造函数
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * UserInfoId INTEGER PRIMARY KEY is SQLite's rowid alias, so an insert that omits it gets the
     * next id automatically. createTime and updateTime are TEXT, so sorting on them is string
     * order. This text must stay identical to the copy in onUpgrade, or fresh and upgraded
     * installs get different tables.
     */
    private static final String DB_CREATE_TABLE_UserInfo = "CREATE TABLE UserInfo (UserInfoId INTEGER PRIMARY KEY NOT NULL," +
            "userId TEXT ," +
            "realName TEXT," +
            "gender TEXT," +
            "idNumber TEXT," +
            "socialId TEXT," +
            "address TEXT," +
            "marryInfo TEXT," +
            "historyInfo TEXT," +
            "operationInfo TEXT," +
            "allergyInfo TEXT," +
            "familyInfo TEXT," +
            "tasteInfo TEXT," +
            "headImage TEXT," +
            "createTime TEXT," +
            "updateTime TEXT);";

    /**
     * The leading space before CREATE is ignored by SQLite.
     */
    private static final String DB_CREATE_TABLE_ReportList = " CREATE TABLE ReportList (ReportListId INTEGER PRIMARY KEY NOT NULL," +
            "patientName TEXT ," +
            "diagnosticMechanismName TEXT," +
            "createTime TEXT);";

    /**
     * tongueID, pulseID, earID, bodyID and the other ID columns link to rows in other tables as
     * TEXT with no foreign keys, so callers must keep them consistent. Column names such as
     * spaerCol0 are referenced exactly as spelled.
     */
    private static final String DB_CREATE_TABLE_MedicalInfo = "CREATE TABLE MedicalInfo (MedicalId INTEGER PRIMARY KEY NOT NULL," +
            "patientName TEXT," +
            "patientSex TEXT," +
            "patientAge TEXT," +
            "patientBirth TEXT," +
            "patientPhone TEXT," +
            "patientCardNum TEXT," +
            "patientSSCard TEXT," +
            "patientMedicalCard TEXT," +
            "patientJob TEXT," +
            "patientArea TEXT," +
            "patientNation TEXT," +
            "patientSegment TEXT," +
            "patientEatingHabits TEXT," +
            "diagnosticMechanismID TEXT," +
            "mainComplaint TEXT," +
            "patientFingerPrint TEXT," +
            "pastMedical TEXT," +
            "nowMedical TEXT," +
            "familyMedicalHistory TEXT," +
            "drugAllergyHistory TEXT," +
            "lastDate TEXT," +
            "isPrint TEXT," +
            "barCode TEXT," +
            "doctorId TEXT," +
            "approvalDocID TEXT," +
            "managerDocID TEXT," +
            "tongueID TEXT," +
            "smellID TEXT," +
            "pulseID TEXT," +
            "earID TEXT," +
            "bodyID TEXT," +
            "physiqueType TEXT," +
            "physicalID TEXT," +
            "reMarks TEXT," +
            "customerLevel TEXT," +
            "createTime TEXT," +
            "updateTime TEXT," +
            "spareReportID0 TEXT," +
            "spareReportID1 TEXT," +
            "spareReportID2 TEXT," +
            "spaerCol0 TEXT," +
            "spaerCol1 TEXT," +
            "spaerCol2 TEXT," +
            "dietInfo TEXT," +
            "medicineInfo TEXT," +
            "teaInfo TEXT," +
            "moxibustionHealth TEXT," +
            "approvalDoctor TEXT);";


    /**
     * One row per tongue and face record, with image paths stored as text and medicalID pointing
     * back to a MedicalInfo row by value.
     */
    private static final String DB_CREATE_TABLE_Tongue = "CREATE TABLE Tongue (TongueId INTEGER PRIMARY KEY NOT NULL," +
            "doctorID TEXT," +
            "medicalID TEXT," +
            "tongueImagePath TEXT," +
            "faceImagePath TEXT," +
            "tongueVesselImagePath TEXT," +
            "tongueSpirit TEXT," +
            "tongueShape TEXT," +
            "tongueState TEXT," +
            "tongueColorType TEXT," +
            "tongueCoatColorType TEXT," +
            "tongueCoatType TEXT," +
            "tongueCoatColor TEXT," +
            "tongueCoatArea TEXT ," +
            "tongueColorRGB TEXT," +
            "tongueCrackNum TEXT," +
            "tonguePrickNum TEXT," +
            "tonguePrickArea TEXT," +
            "tongueEcchymosisNum TEXT," +
            "tongueToothMarks TEXT," +
            "doctorDiagnosis TEXT," +
            "doctorYaoShan TEXT," +
            "tongueZDImgPath TEXT," +
            "tongueRemarks TEXT," +
            "tongueMailuo TEXT," +
            "tongueSP TEXT ," +
            "sPDate TEXT," +
            "faceColor TEXT," +
            "faceSebuColor TEXT," +
            "faceDiagnosis TEXT," +
            "renZhongColor TEXT," +
            "renZhongXingTai TEXT," +
            "lipColor TEXT," +
            "lipColorType TEXT," +
            "noseColor TEXT," +
            "noseColorType TEXT," +
            "eyeWhiteColor TEXT," +
            "eyePouchColor TEXT," +
            "createTime TEXT," +
            "updateTime TEXT," +
            "tongueIDS TEXT ," +
            "spaerCol0 TEXT," +
            "spaerCol1 TEXT," +
            "spaerCol2 TEXT," +
            "diagnosisDate TEXT," +
            "spdoctorID TEXT);";

    /**
     * One row per pulse record; its PulseData rows point to it through their own pulseId text
     * column.
     */
    private static final String DB_CREATE_TABLE_Pulse = "CREATE TABLE Pulse (pulseId INTEGER PRIMARY KEY NOT NULL," +
            "doctorID TEXT," +
            "spDoctorID TEXT," +
            "medicalID TEXT ," +
            "pulseZDImgpath TEXT," +
            "diagnosisDate TEXT," +
            "pulseZhenduan TEXT," +
            "pulseYaoshan TEXT," +
            "leftType TEXT," +
            "rightType TEXT," +
            "remarks TEXT," +
            "spaerCol0 TEXT," +
            "spaerCol1 TEXT," +
            "spaerCol2 TEXT," +
            "sPDate TEXT," +
            "createTime TEXT," +
            "updateTime TEXT);";

    /**
     * Unlike the other keys, this one has no NOT NULL, but SQLite still never stores NULL in an
     * INTEGER PRIMARY KEY, because inserting NULL assigns a new rowid. The waveform arrays and
     * metrics are all kept as TEXT.
     */
    private static final String DB_CREATE_TABLE_PulseData = "CREATE TABLE PulseData (PulseDataId INTEGER PRIMARY KEY ," +
            "pulseId TEXT ," +
            "pulseHand TEXT," +
            "pulsePos TEXT," +
            "pulsePressure TEXT," +
            "pulsePressureType TEXT," +
            "data0 TEXT," +
            "data1 TEXT," +
            "data2 TEXT," +
            "startIndex TEXT," +
            "endIndex TEXT," +
            "period TEXT," +
            "fluency TEXT," +
            "tensionDegree TEXT," +
            "pulseForce TEXT," +
            "pulseRate TEXT," +
            "pulseType TEXT," +
            "remarks TEXT," +
            "diagnosisDate TEXT," +
            "createTime TEXT," +
            "updateTime TEXT," +
            "spaerCol0 TEXT," +
            "spaerCol1 TEXT," +
            "spaerCol2 TEXT," +
            "mwap TEXT," +
            "mwup TEXT," +
            "mwia TEXT," +
            "pwa TEXT," +
            "mwh TEXT," +
            "twp TEXT," +
            "twh TEXT," +
            "pfu TEXT," +
            "sru TEXT," +
            "rwp TEXT," +
            "rwh TEXT," +
            "tws TEXT," +
            "rws TEXT);";


    /**
     * Column names here are capitalised differently from EarData, but SQLite matches column names
     * case-insensitively, so queries work with either spelling.
     */
    private static final String DB_CREATE_TABLE_Body = "CREATE TABLE Body (BodyId INTEGER PRIMARY KEY NOT NULL," +
            "MedicalID TEXT ," +
            "DoctorID TEXT," +
            "DiagnosisPath TEXT," +
            "AcuPointImpedance TEXT," +
            "DiagnosisDate TEXT," +
            "ReMarks TEXT);";

    /**
     * One row per ear measurement, linked to a MedicalInfo row by the medicalID text value.
     */
    private static final String DB_CREATE_TABLE_EarData = "CREATE TABLE EarData (EarId INTEGER PRIMARY KEY NOT NULL," +
            "medicalID TEXT ," +
            "doctorId TEXT," +
            "basicImpedance TEXT," +
            "acuPointImpedance TEXT," +
            "diagnosisPath TEXT," +
            "reMarks TEXT," +
            "diagnosisDate TEXT," +
            "createTime TEXT," +
            "updateTime TEXT);";


    /**
     * This and the following content tables hold text and image references for display, and most
     * of them carry a Tag column for grouping.
     */
    private static final String DB_CREATE_TABLE_IntroductionHealth = "CREATE TABLE IntroductionHealth (IntroductionHealthId INTEGER PRIMARY KEY NOT NULL," +
            "IntroductionContent TEXT ," +
            "IntroductionImages TEXT," +
            "ReMarks TEXT);";

    private static final String DB_CREATE_TABLE_MotionHealth = "CREATE TABLE MotionHealth (MotionHealthId INTEGER PRIMARY KEY NOT NULL," +
            "SPName TEXT ," +
            "SPContent TEXT," +
            "SPTag TEXT," +
            "SPImages TEXT," +
            "ReMarks TEXT);";

    private static final String DB_CREATE_TABLE_SeasonHealth = "CREATE TABLE SeasonHealth (SeasonHealthId INTEGER PRIMARY KEY NOT NULL," +
            "SeasonContent TEXT ," +
            "SeasonImages TEXT," +
            "Tag TEXT," +
            "ReMarks TEXT);";

    private static final String DB_CREATE_TABLE_DietHealth = "CREATE TABLE DietHealth (DietHealthId INTEGER PRIMARY KEY NOT NULL," +
            "DietName TEXT ," +
            "DietMaterial TEXT," +
            "DietMaking TEXT," +
            "DietEfficacy TEXT," +
            "DietTaboo TEXT," +
            "DietImages TEXT," +
            "Tag TEXT," +
            "ReMarks TEXT);";

    private static final String DB_CREATE_TABLE_MedicineBathHealth = "CREATE TABLE MedicineBathHealth (MedicineBathHealthId INTEGER PRIMARY KEY NOT NULL," +
            "MedicineName TEXT ," +
            "MedicineMaterial TEXT," +
            "MedicineUsage TEXT," +
            "MedicineCure TEXT," +
            "MedicineTaboo TEXT," +
            "MedicineImages TEXT," +
            "Tag TEXT," +
            "ReMarks TEXT);";

    private static final String DB_CREATE_TABLE_TeaHealth = "CREATE TABLE TeaHealth (TeaHealthId INTEGER PRIMARY KEY NOT NULL," +
            "TeaName TEXT ," +
            "TeaMaterial TEXT," +
            "TeaMaking TEXT," +
            "TeaEfficacy TEXT," +
            "TeaTaboo TEXT," +
            "TeaImages TEXT," +
            "Tag TEXT," +
            "ReMarks TEXT);";


    private static final String DB_CREATE_TABLE_MoxibustionHealth = "CREATE TABLE MoxibustionHealth (MoxibustionHealthId INTEGER PRIMARY KEY NOT NULL," +
            "MoxibustionName TEXT ," +
            "MoxibustionPosition TEXT," +
            "MoxibustionDescription TEXT," +
            "Moxibustion TEXT," +
            "MoxibustionEfficacy TEXT," +
            "MoxibustionImages TEXT," +
            "Tag TEXT," +
            "ReMarks TEXT);";


    /**
     * Last schema string; it is created last by ResetAllTable.
     */
    private static final String DB_CREATE_TABLE_ResultAnalysisInfo = "CREATE TABLE ResultAnalysisInfo (ResultAnalysisInfoId INTEGER PRIMARY KEY NOT NULL," +
            "ResultName TEXT ," +
            "ResultInfo TEXT," +
            "ResultFenlei TEXT," +
            "Tag TEXT," +
            "ReMarks TEXT);";

    /**
     * SQLiteOpenHelper calls this only when the file has no stored version, inside its own
     * transaction, so the DROP IF EXISTS steps in the reset do nothing on a new file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        ResetAllTable(db);

        // Writes the UserInfo schema to the log at error level on each first creation.
        Log.e(TAG, DB_CREATE_TABLE_UserInfo);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only databases stored at version 1 (or 0) enter this branch. For example, a version-1
        // database opened with DB_VERSION 2 drops and recreates UserInfo, losing its rows, while
        // every other table keeps its data and old schema.
        if (oldVersion < 2) {
            db.execSQL("DROP TABLE IF EXISTS UserInfo;");
            // Must match DB_CREATE_TABLE_UserInfo column for column.
            db.execSQL("CREATE TABLE UserInfo (UserInfoId INTEGER PRIMARY KEY NOT NULL," +
                    "userId TEXT ," +
                    "realName TEXT," +
                    "gender TEXT," +
                    "idNumber TEXT," +
                    "socialId TEXT," +
                    "address TEXT," +
                    "marryInfo TEXT," +
                    "historyInfo TEXT," +
                    "operationInfo TEXT," +
                    "allergyInfo TEXT," +
                    "familyInfo TEXT," +
                    "tasteInfo TEXT," +
                    "headImage TEXT," +
                    "createTime TEXT," +
                    "updateTime TEXT);");
        }


    }

    /**
     * Runs on every open, after any onCreate or onUpgrade has finished.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        Log.i(TAG, "MyDataBaseHelper onOpen");
        super.onOpen(db);

    }

    //重建所有表
    public void onReset(SQLiteDatabase db) {
        // Drops every table with all its rows; db must be a writable handle supplied by the
        // caller, for example from getWritableDatabase.
        ResetAllTable(db);
        Log.i(TAG, "MyDataBaseHelper onReset");
        // Calls the base class onOpen directly rather than this class's override, so the "onOpen"
        // log line above is not written here.
        super.onOpen(db);
    }

    /**
     * Runs a fixed insert with literal values through execSQL; nothing is bound or escaped.
     */
    private void insert(SQLiteDatabase db) {
        //通过execSQL方法执行SQL语句

        db.execSQL("insert into stu_table(sname,snumber) values('xiaoming','01005')");
    }

    private void delete(SQLiteDatabase db) {
        // Deletes by a fixed id value written into the SQL text.
        db.execSQL("delete from stu_table where _id = 6");
    }

    private void update(SQLiteDatabase db) {
        // Fixed update statement; the new value and the row id are both literals.
        db.execSQL("update stu_table set snumber = 654321 where id = 1");
    }

    /**
     * Reads every row of the named table with no selection, reading columns by position 0 to 3, so
     * it depends on that table's column order.
     */
    private void query(SQLiteDatabase db) {
        //通过query方法查询
        Cursor c = db.query("MedicalRecord", null, null, null, null, null, null);
        if (c.moveToFirst()) {
            for (int i = 0; i < c.getCount(); i++) {
                c.move(i);
                int id = c.getInt(0);
                String name = c.getString(1);
                String number = c.getString(2);
                int age = c.getInt(3);
            }
        }
    }

    /**
     * Plain DROP TABLE without IF EXISTS throws an SQLException if the table is not there.
     */
    private void drop(SQLiteDatabase db) {
        //删除表
        db.execSQL("DROP TABLE stu_table");
    }

    /**
     * Each table is dropped before it is created because the CREATE strings lack IF NOT EXISTS and
     * would fail on an existing table. The method opens no transaction of its own: under onCreate
     * the helper's transaction covers it, but when it is called through onReset, a failure partway
     * leaves earlier tables rebuilt and later ones untouched.
     */
    public void ResetAllTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS UserInfo;");
        db.execSQL(DB_CREATE_TABLE_UserInfo);

        // With no foreign keys between tables, this drop-and-create order could be changed without
        // breaking anything.
        db.execSQL("DROP TABLE IF EXISTS ReportList;");
        db.execSQL(DB_CREATE_TABLE_ReportList);

        db.execSQL("DROP TABLE IF EXISTS MedicalInfo;");
        db.execSQL(DB_CREATE_TABLE_MedicalInfo);

        db.execSQL("DROP TABLE IF EXISTS Tongue;");
        db.execSQL(DB_CREATE_TABLE_Tongue);

        db.execSQL("DROP TABLE IF EXISTS Pulse;");
        db.execSQL(DB_CREATE_TABLE_Pulse);


        // PulseData is rebuilt separately from Pulse, so any rows that pointed at old Pulse rows
        // are lost along with them.
        db.execSQL("DROP TABLE IF EXISTS PulseData;");
        db.execSQL(DB_CREATE_TABLE_PulseData);

        db.execSQL("DROP TABLE IF EXISTS Body;");
        db.execSQL(DB_CREATE_TABLE_Body);

        db.execSQL("DROP TABLE IF EXISTS EarData;");
        db.execSQL(DB_CREATE_TABLE_EarData);

        db.execSQL("DROP TABLE IF EXISTS IntroductionHealth;");
        db.execSQL(DB_CREATE_TABLE_IntroductionHealth);

        db.execSQL("DROP TABLE IF EXISTS MotionHealth;");
        db.execSQL(DB_CREATE_TABLE_MotionHealth);

        db.execSQL("DROP TABLE IF EXISTS SeasonHealth;");
        db.execSQL(DB_CREATE_TABLE_SeasonHealth);

        db.execSQL("DROP TABLE IF EXISTS DietHealth;");
        db.execSQL(DB_CREATE_TABLE_DietHealth);

        db.execSQL("DROP TABLE IF EXISTS MedicineBathHealth;");
        db.execSQL(DB_CREATE_TABLE_MedicineBathHealth);

        db.execSQL("DROP TABLE IF EXISTS TeaHealth;");
        db.execSQL(DB_CREATE_TABLE_TeaHealth);

        db.execSQL("DROP TABLE IF EXISTS MoxibustionHealth;");
        db.execSQL(DB_CREATE_TABLE_MoxibustionHealth);

        // After this step all sixteen tables exist empty, with the schemas defined above.
        db.execSQL("DROP TABLE IF EXISTS ResultAnalysisInfo;");
        db.execSQL(DB_CREATE_TABLE_ResultAnalysisInfo);
    }
}
