/*
 * Stand-in of the app server's report endpoints: V2 reports and their syndrome / tongue / pulse /
 * constitution details and advice, binding reports by phone + SMS code, the legacy V1 report paths,
 * the constitution questionnaire, music-healing questionnaires and courses, and the "my" page counts.
 * Seeded from stubs/server/data/reports.json. See stubs/server/README.md.
 */
package stubserver;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.objects;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Answers the report, questionnaire and music-healing endpoints from in-memory lists filled once
 * from the reports.json seed, so questionnaires, courses and report bindings saved here last only
 * as long as the server process. Pulse items that lack data0 get a wave computed from their
 * pulseRate when the server is constructed. Each handler looks up the caller through
 * server.users.current and answers UserApi.notLoggedIn() when there is none. A report belongs to a
 * user by userId, or by a matching userPhone when it is unassigned. New questionnaires, healing
 * questionnaires and courses all take their ids from one counter, the first being 1001.
 */
final class ReportApi {
    /** The text fields of the app's ReportListDataInfo: always sent, "" when unset. */
    static final String[] REPORT_TEXT = {"barcode", "examinationDate", "diagnosisResults", "userName", "userPhone",
            "orgOnlyId", "createTime", "updateTime", "dataVersion", "dataFromDevice", "startTime", "endTime",
            "ysIdJson", "orgName", "productCode"};
    static final String[] ADVICE_GROUPS = {"principle", "physiotherapy", "diet", "sport", "bath", "notice", "article"};

    private final StubServer server;
    private final List<JsonObject> reports;
    private final JsonObject seed;
    private final List<JsonObject> v1;
    private final List<JsonObject> questionnaires;
    private final List<JsonObject> courses;
    private final List<JsonObject> healingQues;
    private int nextId = 1000;

    ReportApi(StubServer server) {
        this.server = server;
        seed = server.seed("reports.json");
        reports = objects(arr(seed, "reports"));
        for (JsonObject r : reports) {
            StubServer.blanks(r, REPORT_TEXT);
        }
        v1 = objects(arr(seed, "v1"));
        questionnaires = objects(arr(seed, "questionnaires"));
        courses = objects(arr(seed, "healing"));
        healingQues = objects(arr(seed, "healingQues"));
        for (JsonObject pulse : objects(arr(seed, "pulse"))) {
            waves(arr(pulse, "pulseDataList"));
        }
        for (JsonObject report : v1) {
            waves(arr(report.getAsJsonObject("pulse"), "pulseDatas"));
        }

        server.api("report2/listbyuserid", this::list);
        server.api("zxinfo2/findById", r -> detail(r, "zhengxing", "zhengXingId"));
        server.api("tongue2/findById", r -> detail(r, "tongue", "wangZhenId"));
        server.api("pulse2/findById", r -> detail(r, "pulse", "maiZhenId"));
        server.api("tizhi2/findById", r -> detail(r, "tizhi", "tiZhiId"));
        server.api("yscontent2/findbyonlyids", this::advice);
        server.api("report/bindByPhone", this::bind);
        server.api("my/report_count", this::counts);
        server.api("report/list", this::listV1);
        server.api("report/health/detail", r -> detailV1(r, "health"));
        server.api("report/wangzhen/detail", r -> detailV1(r, "wangzhen"));
        server.api("report/pulse/detail", r -> detailV1(r, "pulse"));
        server.api("report/body/detail", r -> detailV1(r, "body"));
        server.api("report/collect/detail", r -> detailV1(r, "collect"));
        for (String kind : new String[]{"xiezi", "sport", "season", "eat", "tea", "acupuncture"}) {
            server.api("report/" + kind + "/detail", r -> detailV1(r, kind));
        }
        server.api("questionnaire/answer/save", this::saveQuestionnaire);
        server.api("questionnaire/myself/list", r -> mine(r, questionnaires));
        server.api("music_healing/list", r -> mine(r, courses));
        server.api("music_healing/musichealing_detail", this::course);
        server.api("music_healing/update_musichealing", this::updateCourse);
        server.api("music_healing_ques/detail", this::healingQuesDetail);
        server.api("music_healing_ques/save", this::saveHealingQues);
        server.api("listen_days/getdays", this::daysLeft);
    }

    /** Removes what was kept for a cancelled account. */
    void forget(int userId) {
        for (List<JsonObject> rows : Arrays.asList(reports, v1, questionnaires, courses, healingQues)) {
            rows.removeIf(row -> num(row, "userId") == userId);
        }
    }

    /** A report is the user's when assigned to it, or when unassigned and recorded under the user's phone. */
    private static boolean owns(JsonObject user, JsonObject report) {
        int owner = num(report, "userId");
        return owner == num(user, "id") || owner == 0 && str(report, "userPhone").equals(str(user, "phone"));
    }

    private List<JsonObject> reportsOf(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject report : reports) {
            if (owns(user, report)) {
                mine.add(report);
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return mine;
    }

    private static List<JsonObject> rowsOf(JsonObject user, List<JsonObject> rows) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject row : rows) {
            if (num(row, "userId") == num(user, "id")) {
                mine.add(row);
            }
        }
        Collections.reverse(mine);
        return mine;
    }

    JsonObject latestCourse(JsonObject user, int type) {
        return latest(user, courses, type);
    }

    JsonObject latestQuestionnaire(JsonObject user) {
        return latest(user, questionnaires, 0);
    }

    private JsonObject latest(JsonObject user, List<JsonObject> rows, int type) {
        for (JsonObject row : rowsOf(user, rows)) {
            if (type == 0 || num(row, "type") == type) {
                return row;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- V2 reports

    /** No report answers 500 "没有相关报告", which the list screen takes as an empty state. */
    private Object list(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        List<JsonObject> mine = reportsOf(user);
        return mine.isEmpty() ? fail("没有相关报告") : ok("", StubServer.array(mine));
    }

    /** A detail row by id, if one of the user's reports names it in idField; id 0 or another's is 500. */
    private Object detail(StubServer.Req r, String table, String idField) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        int id = r.getInt("id", 0);
        if (id != 0) {
            for (JsonObject report : reportsOf(user)) {
                if (num(report, idField) == id) {
                    for (JsonObject row : objects(arr(seed, table))) {
                        if (num(row, "id") == id) {
                            return ok("", outgoing(table, row));
                        }
                    }
                }
            }
        }
        return fail("无数据");
    }

    /** The constitution's answer goes out as JSON text, as the app's model holds it in a String. */
    private static JsonObject outgoing(String table, JsonObject row) {
        JsonObject out = row.deepCopy();
        if (table.equals("tizhi") && out.has("answer") && !out.get("answer").isJsonPrimitive()) {
            out.addProperty("answer", out.get("answer").toString());
        }
        return out;
    }

    /** ysIdJson: a JSON array of ysOnlyId (or a comma list); the items found, in their seven groups. */
    private Object advice(StubServer.Req r) {
        String ids = r.get("ysIdJson", "");
        Set<String> wanted = new HashSet<>();
        if (ids.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(ids).getAsJsonArray()) {
                wanted.add(e.getAsString());
            }
        } else {
            for (String id : ids.split(",")) {
                wanted.add(id.trim());
            }
        }
        JsonObject data = new JsonObject();
        for (String group : ADVICE_GROUPS) {
            data.add(group, new JsonArray());
        }
        int found = 0;
        for (JsonObject item : objects(arr(seed, "advice"))) {
            if (wanted.contains(str(item, "ysOnlyId"))) {
                data.getAsJsonArray(str(item, "group")).add(item);
                found++;
            }
        }
        return found == 0 ? fail("未查到养生建议信息") : ok("", data);
    }

    /** Moves every report recorded under paraPhone to the current user; the code was sent to paraPhone. */
    private Object bind(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        String phone = r.get("paraPhone", "phone");
        if (!server.users.takeCode(phone, UserApi.LOGIN, r.get("smsCode", "code"))) {
            return fail("验证码错误");
        }
        int bound = 0;
        for (JsonObject report : reports) {
            if (str(report, "userPhone").equals(phone) && num(report, "userId") != num(user, "id")) {
                report.addProperty("userId", num(user, "id"));
                bound++;
            }
        }
        for (JsonObject report : v1) {
            if (str(report, "userPhone").equals(phone)) {
                report.addProperty("userId", num(user, "id"));
            }
        }
        return bound == 0 ? fail("没有相关报告") : ok("绑定成功(" + bound + "份)", null);
    }

    private Object counts(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        return ok("", obj("reportCount", reportsOf(user).size(),
                "questionnaireCount", rowsOf(user, questionnaires).size(),
                "musicHealingCount", rowsOf(user, courses).size()));
    }

    // ---------------------------------------------------------------- V1 reports (token in the form)

    private Object listV1(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonObject report : v1) {
            if (owns(user, report)) {
                list.add(obj("report_id", str(report, "report_id"), "report_parient_name", str(report, "report_parient_name"),
                        "report_date", str(report, "report_date"), "report_hospital", str(report, "report_hospital")));
            }
        }
        return list.size() == 0 ? fail("没有相关报告") : ok("", list);
    }

    /** data is the section as JSON; "body" goes out as the JSON text the screen hands on unparsed. */
    private Object detailV1(StubServer.Req r, String section) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        String id = r.get("reportId", "");
        for (JsonObject report : v1) {
            if (owns(user, report) && str(report, "report_id").equals(id) && report.has(section)) {
                JsonElement data = report.get(section);
                return ok("", section.equals("body") ? data.toString() : data);
            }
        }
        return fail("无数据");
    }

    // ---------------------------------------------------------------- constitution questionnaire

    private Object saveQuestionnaire(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        if (r.get("answer", "").isEmpty() || r.get("confirm", "").isEmpty()) {
            return fail("问卷不完整");
        }
        long time = StubServer.nowMillis();
        questionnaires.add(obj("id", ++nextId, "userId", num(user, "id"), "age", r.getInt("age", 0),
                "answer", r.get("answer"), "confirm", r.get("confirm"), "tendency", r.get("tendency", ""),
                "edition", r.getInt("edition", 0), "gender", r.getInt("gender", 0), "isPinghe", r.getInt("isPinghe", 0),
                "org", r.get("org", ""), "src", r.get("src", ""), "userNumber", r.get("userNumber", str(user, "phone")),
                "createTime", time, "updateTime", time));
        return ok("保存成功", null);
    }

    /** The user's rows, newest first. */
    private Object mine(StubServer.Req r, List<JsonObject> rows) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        return ok("", StubServer.array(rowsOf(user, rows)));
    }

    // ---------------------------------------------------------------- music healing: questionnaires and courses

    /** The latest course of a type (1 养生, 2 助眠, 3 解压); status 3 means finished. */
    private Object course(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        JsonObject course = latest(user, courses, r.getInt("type", 1));
        return course == null ? fail("无疗程") : ok("", course);
    }

    /** One listening session of a course (by id, else the latest of the type), with the feeling given. */
    private Object updateCourse(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        JsonObject course = null;
        int id = r.getInt("id", 0);
        for (JsonObject row : rowsOf(user, courses)) {
            if (num(row, "id") == id) {
                course = row;
            }
        }
        if (course == null) {
            course = latest(user, courses, r.getInt("type", 1));
        }
        if (course == null) {
            return fail("无疗程");
        }
        int times = num(course, "times") + 1;
        course.addProperty("times", times);
        course.addProperty("lastFeeling", num(course, "feeling"));
        course.addProperty("feeling", r.getInt("feeling", num(course, "feeling")));
        course.addProperty("status", times >= num(course, "days") ? 3 : 1);
        course.addProperty("updateTime", StubServer.now());
        return ok("更新成功", null);
    }

    private Object healingQuesDetail(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        JsonObject row = latest(user, healingQues, r.getInt("type", 1));
        return row == null ? fail("无数据") : ok("", row);
    }

    /** Saves a healing questionnaire's result and opens a course of `days` (7 unless given) for it. */
    private Object saveHealingQues(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        if (r.get("result", "").isEmpty()) {
            return fail("问卷不完整");
        }
        int type = r.getInt("type", 1);
        int days = r.getInt("days", 7);
        String time = StubServer.now();
        JsonObject ques = obj("id", ++nextId, "userId", num(user, "id"), "type", type, "result", r.get("result"),
                "advice", r.get("advice", ""), "answer", r.get("answer", ""), "createTime", time);
        healingQues.add(ques);
        courses.add(obj("id", ++nextId, "userId", num(user, "id"), "healingQuesId", num(ques, "id"), "type", type,
                "result", r.get("result"), "advice", r.get("advice", ""), "adviceDetail", null,
                "days", days, "times", 0, "status", 1, "feeling", 0, "lastFeeling", 0,
                "startTime", LocalDate.now().toString(), "endTime", LocalDate.now().plusDays(days).toString(),
                "createTime", time, "updateTime", time));
        return ok("保存成功", null);
    }

    /** data: the sessions left in the latest course (of the type, if given); 0 without one. */
    private Object daysLeft(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        JsonObject course = latest(user, courses, r.getInt("type", 0));
        return ok("", course == null ? 0 : Math.max(0, num(course, "days") - num(course, "times")));
    }

    // ---------------------------------------------------------------- pulse waves

    /**
     * Fills data0/data1/data2 (light / middle / heavy pressure) of each pulse item that has none with a
     * wave drawn from its pulseRate: comma-separated integers, 50 samples a second.
     */
    private static void waves(JsonArray items) {
        for (JsonObject item : objects(items)) {
            if (item.has("data0")) {
                continue;
            }
            int rate = Integer.parseInt(str(item, "pulseRate").isEmpty() ? "72" : str(item, "pulseRate"));
            for (int level = 0; level < 3; level++) {
                StringBuilder wave = new StringBuilder();
                for (int i = 0; i < 250; i++) {
                    double phase = (i / 50.0 * rate / 60.0) % 1.0;
                    double v = Math.exp(-Math.pow((phase - 0.15) / 0.05, 2))
                            + 0.4 * Math.exp(-Math.pow((phase - 0.45) / 0.08, 2));
                    wave.append(i == 0 ? "" : ",").append((int) Math.round(200 + v * (300 + 150 * level)));
                }
                item.addProperty("data" + level, wave.toString());
            }
        }
    }
}
