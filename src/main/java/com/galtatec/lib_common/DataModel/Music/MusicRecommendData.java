/*
 * Bundles five check sections, each a MusicRecommendCheckData; any section left unset is null.
 */
package com.galtatec.lib_common.DataModel.Music;

public class MusicRecommendData {

    public MusicRecommendCheckData subhealthyCheck;
    public MusicRecommendCheckData insomniaCheck;
    public MusicRecommendCheckData mindCheck;

    public MusicRecommendCheckData psychologyCheck;
    public MusicRecommendCheckData bodyCheck;


}
