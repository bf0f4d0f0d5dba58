/*
 * Groups one check's result, name, logo and date with its list of recommended Music tracks and an
 * expand flag.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

public class MusicRecommendCheckData {

    public String checkResult;
    public String checkName;
    public int checkLogo;
    public String checkDate;
    public List<Music> musicOutputVoList;
    public boolean isExpand;
}
