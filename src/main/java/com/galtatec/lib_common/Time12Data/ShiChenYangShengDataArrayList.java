/*
 * Builds a fixed, in-memory table of the twelve two-hour periods of the day, starting with the
 * period that begins at 23:00, each paired with an icon, advice strings and two explanatory notes.
 * getDataList is the only entry point: it allocates a new list, appends the twelve
 * ShiChenYangShengData entries in clock order, stores the list in the single field and returns it.
 * All text and resource ids are written directly in the method, and nothing is read from outside.
 */
package com.galtatec.lib_common.Time12Data;

import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.R;

import java.util.ArrayList;

public class ShiChenYangShengDataArrayList {


    /**
     * Null until getDataList is first called; each later call points it at a new list, so a list
     * returned earlier is left as it was.
     */
    private ArrayList<ShiChenYangShengData> shiChenYangShengDataArrayList;

    /**
     * Returns twelve entries whose first constructor argument runs from 1 to 12 and equals list
     * position plus one, so index 0 holds 1 (子时) and index 11 holds 12 (亥时). Each entry's end
     * label equals the next entry's start label, and the last one ends at 晚上11点, where the first
     * begins, so the twelve ranges cover the whole day with no gap or overlap.
     */
    public ArrayList<ShiChenYangShengData> getDataList() {
        // A new list is created on every call instead of appending to the old one, so repeated
        // calls never add duplicate entries.
        shiChenYangShengDataArrayList = new ArrayList<>();

        //子时
        ArrayList<String> ziNotes=new ArrayList<>();
        // Every period gets exactly two note strings, each opening with the period's name, so
        // reading notes at index 0 and 1 works for all twelve entries.
        ziNotes.add("子时，气血进入胆经，胆经当令。此时若不注意按时睡觉，则会影响气血回流胆经。“凡十一脏，取决于胆也”，全身气血取决于胆气生发，若胆气没有生发起来，就会影响到其他脏腑。");
        ziNotes.add("子时，气血进入胆经，胆经当令。此时一阳初生，犹如种子开始发芽，嫩芽受损则影响最大。这时注意一定不要熬夜，要及时上床睡觉。中医养生特别强调睡“子午觉”，此时便是“子觉”。此时熬夜对身体极为不利，最宜安然入睡。");
        // All twelve calls pass arguments in this order: sequence number, a mipmap icon whose
        // suffix matches the number, period name, things to do, things to avoid, start label, end
        // label, notes list and an hh:mm range. This is the only range that crosses midnight: in
        // "23:00-01:00" the start hour is greater than the end hour, and no other entry has that.
        ShiChenYangShengData ziData=new ShiChenYangShengData(1, R.mipmap.time12_01_ic,"子时","睡觉。","熬夜；吃宵夜。","晚上11点","凌晨1点",ziNotes,"23:00-01:00");
        shiChenYangShengDataArrayList.add(ziData);

        //丑时
        ArrayList<String> chouNotes=new ArrayList<>();
        chouNotes.add("丑时，气血流注肝经，肝经当令。肝主藏血，肝脏有储藏血液及调节血量的作用，相当于储存能量的“仓库”。当人在睡眠状态时，血归藏于肝，肝得血而濡养于目，则能视物。所以应该利用好这个时辰，养好肝和肝血。");
        chouNotes.add("丑时，气血流注肝经，肝经当令。此时是进入深度睡眠、充分休息的黄金时段。如果此时没有好好休息，肝血不能及时回流，肝血不能“推陈出新”，肝的功能就会受到很大影响。");
        ShiChenYangShengData chouData=new ShiChenYangShengData(2, R.mipmap.time12_02_ic,"丑时","熟睡。","熬夜；生闷气；久视。","凌晨1点","凌晨3点",chouNotes,"01:00-03:00");
        shiChenYangShengDataArrayList.add(chouData);

        //寅时
        ArrayList<String> yinNotes=new ArrayList<>();
        yinNotes.add("寅时，气血流注肺经，肺经当令。此时全身的气血都要流经于肺经，通过肺的宣发和肃降，使人体气血得到良好循环，人体各脏腑的功能才能正常发挥。");
        yinNotes.add("寅时，气血流注肺经，肺经当令。此时是阳气的开端，人体气血由静变动，这时全身器官都要休息，只有这样肺才能合理地调畅气血。所以此时养生要务依然是睡眠，而且要深睡眠，养护好肺脏，令气血整装待发。");
        ShiChenYangShengData yinData=new ShiChenYangShengData(3, R.mipmap.time12_03_ic,"寅时","熟睡。","熬夜。","凌晨3点","早晨5点",yinNotes,"03:00-05:00");
        shiChenYangShengDataArrayList.add(yinData);

        //卯时
        ArrayList<String> maoNotes=new ArrayList<>();
        maoNotes.add("卯时，气血流注于大肠经，大肠经当令。大肠负责运输清理人体内的垃圾，因此又称它为卯时值班的“清洁工”。按时排便是保养大肠经最好的方法。短期便秘是肠道健康亮起的红灯，长期便秘则会引起腹胀、口臭、食欲减退等症状，此外，还会使身体发胖、皮肤老化，引起肛裂、痔疮等疾病。");
        maoNotes.add("卯时，气血流注于大肠经，大肠经当令。如果卯时正常排便，对身体是非常有益的。因此，最好养成每天早起后按时排便的习惯。起床后，可以喝杯温开水以滋润肠道，促进排便。");
        // The do and avoid strings can hold several items separated by full-width semicolons, as
        // here with two items, and each string ends with a full stop.
        ShiChenYangShengData maoData=new ShiChenYangShengData(4, R.mipmap.time12_04_ic,"卯时","起床后喝温热的白开水；排便。","饮酒。","早晨5点","早晨7点",maoNotes,"05:00-07:00");
        shiChenYangShengDataArrayList.add(maoData);

        //辰时
        ArrayList<String> chenNotes=new ArrayList<>();
        chenNotes.add("辰时，气血流注胃经，胃经当令。经过一夜的睡眠，人体内储存的能量大量消耗，此时，最需要补充热量与营养，以供应全身各脏腑器官的能量需求。胃通过消化食物能够生成营养物质，是人体能量的源头。能量一旦不够用，很多脏腑组织代谢速度就会减慢，工作效率也会降低，长此以往，疾病就会随之而来。所以一定要吃早餐，而且要吃得营养、丰盛才能更好地面对一天的工作与学习。");
        chenNotes.add("辰时，气血流注胃经，胃经当令。早餐应合理搭配、营养均衡，最好包含一些温热的食物，以补益胃气。全身的脏腑、筋脉、肌肉、皮毛依赖气血、津液的充养，一旦胃经功能紊乱，脾胃失调，气血津液化生不足，人体的脏腑、筋脉等就会受损。");
        ShiChenYangShengData chenData=new ShiChenYangShengData(5, R.mipmap.time12_05_ic,"辰时","及时吃早餐。","空腹。","早晨7点","上午9点",chenNotes,"07:00-09:00");
        shiChenYangShengDataArrayList.add(chenData);

        //巳时
        ArrayList<String> siNotes=new ArrayList<>();
        siNotes.add("巳时，气血流注脾经，脾经当令。食物经过消化吸收后，依靠脾的转输作用将水谷精微上输于肺，由肺注入心的血脉化成气血，再通过经脉输送到全身，营养五脏六腑、四肢百骸，使其发挥正常功能；此外，还能充养先天之精，促进人体的生长发育。");
        siNotes.add("巳时，气血流注脾经，脾经当令。脾气健运，身体的消化吸收功能才能正常发挥，为气、血、津液等的化生提供足够的养料，使全身脏腑组织得到充分的营养。反之，若脾失健运，则机体的消化吸收功能会因此失常，就会出现腹胀、便溏、食欲不振、倦怠、消瘦等症状。所以，可以进行适当的运动，以健运脾气，促进脾的运化功能。");
        ShiChenYangShengData siData=new ShiChenYangShengData(6, R.mipmap.time12_06_ic,"巳时","适量饮水。","思虑过度，久坐不动。","上午9点","上午11点",siNotes,"09:00-11:00");
        shiChenYangShengDataArrayList.add(siData);

        //午时
        ArrayList<String> wuNotes=new ArrayList<>();
        wuNotes.add("午时，气血流注于心经，心经当令。此时适宜“小憩”。子时、午时是天地阴阳交替之时，是养生的关键时期。人体在此时应适当地休息，让身体进行自我调整，协调脏腑的关系，恢复体内的元气，达到养心安神的目的。");
        wuNotes.add("午时，气血流注于心经，心经当令。人体的气血经过了一上午的劳作和消耗，非常需要得到及时的补充，而且下午的精力也要靠午餐的能量来供应，所以说午餐的“责任重大”。不仅要吃饱，而且要吃好，饮食的营养价值要高，要注重营养全面均衡，主食、蔬菜、肉类互相搭配，不要过食油腻食物等。");
        // The avoid string here lists two items, and both the start and end labels shift from
        // morning to afternoon wording across noon.
        ShiChenYangShengData wuData=new ShiChenYangShengData(7, R.mipmap.time12_07_ic,"午时","吃午餐；小憩。","午餐过多；餐后马上运动。","上午11点","下午1点",wuNotes,"11:00-13:00");
        shiChenYangShengDataArrayList.add(wuData);

        //未时
        ArrayList<String> weiNotes=new ArrayList<>();
        weiNotes.add("未时，气血流注小肠经，小肠经当令。此时小肠的分清泌浊能力增强，这个时候可适当补充水分。便秘患者可以喝一些清茶，帮助小肠泌浊，将糟粕推向大肠。");
        weiNotes.add("未时，气血流注小肠经，小肠经当令。小肠负责吸收被脾胃腐熟后的食物精华，只有午饭吃好，小肠才有东西可吸收，处于最佳运行时机的小肠经才能得到足够的气血补充，从而发挥更好的作用。");
        ShiChenYangShengData weiData=new ShiChenYangShengData(8, R.mipmap.time12_08_ic,"未时","调理小肠经。","暴饮暴食。","下午1点","下午3点",weiNotes,"13:00-15:00");
        shiChenYangShengDataArrayList.add(weiData);

        //申时
        ArrayList<String> shenNotes=new ArrayList<>();
        shenNotes.add("申时，气血流注膀胱经，膀胱经当令。膀胱的主要功能是储存和排泄尿液。膀胱功能失调，会出现尿痛、排尿不畅等症状。所以申时最宜适量饮水，以利于排尿。");
        shenNotes.add("申时，气血流注膀胱经，膀胱经当令。此时是人们工作和学习的好时机。当工作学习中感到疲倦时，可以适当运动一下，且以微微汗出为妙，以促进新陈代谢过程的进行。");
        ShiChenYangShengData shenData=new ShiChenYangShengData(9, R.mipmap.time12_09_ic,"申时","适量饮水；运动；集中精力工作。","憋小便。","下午3点","下午5点",shenNotes,"15:00-17:00");
        shiChenYangShengDataArrayList.add(shenData);

        //酉时
        ArrayList<String> youNotes=new ArrayList<>();
        youNotes.add("酉时，气血流注肾经，肾经当令。人以五脏为本，而肾为五脏之根基。肾主藏精，肾所藏之精气为生命的基础，在人的生、长、壮、老过程中起主导作用。健康意味着机体内部与外界环境阴阳平衡，脏腑经络功能正常，气血调和，精神内守，形神合一。人的脏腑气血盛衰，与身体健康息息相关。");
        youNotes.add("酉时，气血流注肾经，肾经当令。此时运动量不宜太大，也不宜大量喝水，以免增加肾脏的负担。此时一天的工作完毕，应适当休息，调养身体。");
        ShiChenYangShengData youData=new ShiChenYangShengData(10, R.mipmap.time12_10_ic,"酉时","休息。","过劳。","下午5点","晚上7点",youNotes,"17:00-19:00");
        shiChenYangShengDataArrayList.add(youData);

        //戌时
        ArrayList<String> xuNotes=new ArrayList<>();
        xuNotes.add("戌时，气血流注心包经，心包经当令。此时最好的调理方法就是与朋友、家人聊聊天、散散步，舒畅一下心情。因为心包经从手掌过，鼓掌、握拳等动作都可以舒畅心情。");
        xuNotes.add("戌时，气血流注心包经，心包经当令。此时我们的心气较为调顺，这个时间可以用来学习、散步、锻炼身体。喝一杯水，以适当补充水分。");
        ShiChenYangShengData xuData=new ShiChenYangShengData(11, R.mipmap.time12_11_ic,"戌时","吃晚餐；保持心情愉悦；散步。","晚餐过于肥腻；生气。","晚上7点","晚上9点",xuNotes,"19:00-21:00");
        shiChenYangShengDataArrayList.add(xuData);

        //亥时
        ArrayList<String> haiNotes=new ArrayList<>();
        haiNotes.add("亥时，气血流注三焦经，三焦经当令。此时是入睡的最佳时机，阳气入体内与阴气相合，阴阳和而能寐。此时即使不睡觉，也不宜剧烈运动，更不宜动怒，此时动怒则易损伤元气。");
        haiNotes.add("亥时，气血流注三焦经，三焦经当令。睡觉之前，可以先用温热水泡脚半小时，以全身微微出汗为度，能畅通全身气机，使劳累了一天的身体得到充分地放松，有利于睡眠。");
        // Last entry, numbered 12. Its end label and its "21:00-23:00" range meet the start of the
        // first entry, which closes the cycle.
        ShiChenYangShengData haiData=new ShiChenYangShengData(12, R.mipmap.time12_12_ic,"亥时","心平气和；入睡。","熬夜；生气；饮茶。","晚上9点","晚上11点",haiNotes,"21:00-23:00");
        shiChenYangShengDataArrayList.add(haiData);

        // The caller receives the same list object that the field holds, so changes the caller
        // makes to it also show through the field until the next call replaces it.
        return shiChenYangShengDataArrayList;
    }
}
