/*
 * Holds one user's account fields and profile fields as public values, with getters and setters
 * for only some of them. Two accessor pairs use a different name from the field they touch: the
 * real-name pair reads and writes userName, and the address pair reads and writes residence.
 * toString labels those two fields the same way. getComputeProgress turns eleven profile fields
 * into a completion percentage. It reads whatever the fields hold when it is called and needs no
 * earlier call.
 */
package com.galtatec.lib_common.DataModel.personal;

import com.galtatec.lib_base.mainUtils.Utils;

import java.text.NumberFormat;

public class UserDetail {

    public int id;

    //手机号
    public String phone;
    //微信号
    public String wxUid;
    //支付宝号
    public String zfbUid;
    //淘宝号
    public String tbUid;
    //数据生成来源
    public String dataOrigin;
    //描述数据是否属于 生产数据或者测试数据   0 false 测试数据
    public String dataStatus;
    //数据来自的设备
    public String dataFromDevice;
    //记录数据版本号
    public String dataVersion;
    //记录数据的唯一Code
    public String dataId;
    //记录产品的唯一Code
    public String productCode;
    //记录数据的更改人
    public String updateUserId;
    //用户识别编码
    public String createUserId;
    //数据扩展字段，存储json数据（例如健康状态的数据结构：数据保存，数据类型，数据提交，）
    public String extendJsonData;
    //记录用户生活态等级
    public int userLevelValue;
    //记录是否是契约师
    public int isStar;
    public int isDelete;

    public String userName;
    public String realName;
    public String age;
    public String gender;
    public String idNumber;
    public String birthday;
    public String residence;
    public String marryInfo;
    public String historyInfo;
    public String operationInfo;
    public String allergyInfo;
    public String familyInfo;
    public String tasteInfo;
    public String headIcon;
    public String createTime;
    public String updateTime;
    public String occupation; //职业
    public String nation; //民族
    public String socialNumber; //社保号
    public int status; //用户自己的状态

    public String password;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns userName, not the realName field, so a value assigned straight to realName is not
     * seen here.
     */
    public String getRealName() {
        return userName;
    }

    /**
     * Writes userName; the realName field keeps its old value.
     */
    public void setRealName(String realName) {
        this.userName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Exposes residence under the address name; setAddress below writes the same field.
     */
    public String getAddress() {
        return residence;
    }

    public void setAddress(String address) {
        this.residence = address;
    }

    public String getMarryInfo() {
        return marryInfo;
    }

    public void setMarryInfo(String marryInfo) {
        this.marryInfo = marryInfo;
    }

    public String getHistoryInfo() {
        return historyInfo;
    }

    public void setHistoryInfo(String historyInfo) {
        this.historyInfo = historyInfo;
    }

    public String getOperationInfo() {
        return operationInfo;
    }

    public void setOperationInfo(String operationInfo) {
        this.operationInfo = operationInfo;
    }

    public String getAllergyInfo() {
        return allergyInfo;
    }

    public void setAllergyInfo(String allergyInfo) {
        this.allergyInfo = allergyInfo;
    }

    public String getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(String familyInfo) {
        this.familyInfo = familyInfo;
    }

    public String getTasteInfo() {
        return tasteInfo;
    }

    public void setTasteInfo(String tasteInfo) {
        this.tasteInfo = tasteInfo;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the share of eleven profile fields that are filled in, formatted as a percentage
     * string.
     */
    public String getComputeProgress() {
        //总共加起来11个项，每个项1分，最后除以11，就是填写的百分率
        double totalPoint = 11;
        // The eleven checked fields are userName, gender, birthday, residence, marryInfo,
        // historyInfo, operationInfo, allergyInfo, familyInfo, tasteInfo and headIcon. Adding or
        // dropping one means changing both the starting 11 and the divisor below.
        if (Utils.isEmpty(userName)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(gender)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(birthday)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(residence)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(marryInfo)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(historyInfo)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(operationInfo)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(allergyInfo)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(familyInfo)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(tasteInfo)) {
            totalPoint = totalPoint - 1;
        }
        if (Utils.isEmpty(headIcon)) {
            totalPoint = totalPoint - 1;
        }

        // Uses the default locale's percent format, so the percent sign and spacing follow the
        // device locale. With its usual zero maximum fraction digits, the value is rounded to a
        // whole percent.
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMinimumFractionDigits(0);
        // Example: eight filled fields give 8 / 11 ≈ 0.727, which formats as 73%. No filled fields
        // give 0%, and all eleven give 100%.
        double progress = totalPoint / 11;

        return nf.format(progress);
    }

    /**
     * Lists id and the profile fields only. Phone, password, the data bookkeeping fields, level,
     * star, delete and status values are left out. The realName and address entries show userName
     * and residence.
     */
    @Override
    public String toString() {
        return "UserDetail{" +
                "id=" + id +
                ", realName='" + userName + '\'' +
                ", gender='" + gender + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", birthday='" + birthday + '\'' +
                ", address='" + residence + '\'' +
                ", marryInfo='" + marryInfo + '\'' +
                ", historyInfo='" + historyInfo + '\'' +
                ", operationInfo='" + operationInfo + '\'' +
                ", allergyInfo='" + allergyInfo + '\'' +
                ", familyInfo='" + familyInfo + '\'' +
                ", tasteInfo='" + tasteInfo + '\'' +
                ", headIcon='" + headIcon + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
