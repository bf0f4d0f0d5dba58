/*
 * Stand-in of the app server's home-page content: health news, banners, the current solar term and
 * the season's health articles. Seeded from stubs/server/data/content.json. See stubs/server/README.md.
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
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

final class ContentApi {
    private final JsonObject seed;
    private final Random random = new Random();

    ContentApi(StubServer server) {
        seed = server.seed("content.json");
        server.api("health_news/list", this::news);
        server.api("banner/list", r -> ok("", arr(seed, "banners").toString()));
        server.api("banner/detail", this::banner);
        server.api("solarterm/getnow", r -> solarTerm(LocalDate.now()));
        server.api("report/random/yangsheng", r -> season(LocalDate.now()));
    }

    /** Non-deleted articles, newest first, page pageNo (from 1) of pageSize. */
    private Object news(StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : objects(arr(seed, "news"))) {
            if (num(item, "isDel") == 0) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = Math.max(0, (r.getInt("pageNo", 1) - 1) * size);
        return ok("", StubServer.array(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))));
    }

    /** data is JSON text, as the app's ReceiveData holds it in a String. */
    private Object banner(StubServer.Req r) {
        for (JsonObject b : objects(arr(seed, "banners"))) {
            if (num(b, "id") == r.getInt("id", 0)) {
                return ok("", b.toString());
            }
        }
        return fail("无数据");
    }

    /** The term that began last on or before the day; terms are seeded by start day ("MM-dd"), in order. */
    private Object solarTerm(LocalDate day) {
        List<JsonObject> terms = objects(arr(seed, "solarTerms"));
        int index = terms.size() - 1;
        for (int i = 0; i < terms.size(); i++) {
            if (!start(terms.get(i), day.getYear()).isAfter(day)) {
                index = i;
            }
        }
        JsonObject term = terms.get(index).deepCopy();
        LocalDate start = start(term, day.getYear());
        if (start.isAfter(day)) {
            start = start.minusYears(1);
        }
        JsonObject next = terms.get((index + 1) % terms.size());
        LocalDate end = start(next, start.getYear());
        if (!end.isAfter(start)) {
            end = end.plusYears(1);
        }
        term.remove("start");
        term.addProperty("startTime", start.toString());
        term.addProperty("endTime", end.toString());
        return ok("", term);
    }

    private static LocalDate start(JsonObject term, int year) {
        return MonthDay.parse("--" + str(term, "start")).atYear(year);
    }

    /** One of the season articles whose span ("MM-dd" to "MM-dd", may wrap the year) holds the day, and the active xiezi. */
    private Object season(LocalDate day) {
        List<JsonObject> now = new ArrayList<>();
        MonthDay today = MonthDay.from(day);
        for (JsonObject s : objects(arr(seed, "seasons"))) {
            MonthDay from = MonthDay.parse("--" + str(s, "start"));
            MonthDay to = MonthDay.parse("--" + str(s, "end"));
            boolean inside = from.isBefore(to) ? !today.isBefore(from) && today.isBefore(to)
                    : !today.isBefore(from) || today.isBefore(to);
            if (inside && num(s, "isDel") == 0) {
                JsonObject out = s.deepCopy();
                LocalDate start = from.atYear(day.getYear());
                if (start.isAfter(day)) {
                    start = start.minusYears(1);
                }
                LocalDate end = to.atYear(start.getYear());
                if (!end.isAfter(start)) {
                    end = end.plusYears(1);
                }
                out.addProperty("startTime", start.toString());
                out.addProperty("endTime", end.toString());
                out.remove("start");
                out.remove("end");
                now.add(out);
            }
        }
        JsonArray seasons = new JsonArray();
        if (!now.isEmpty()) {
            seasons.add(now.get(random.nextInt(now.size())));
        }
        JsonArray xiezi = new JsonArray();
        for (JsonObject x : objects(arr(seed, "xiezi"))) {
            if (num(x, "status") == 1) {
                xiezi.add(x);
            }
        }
        return ok("", obj("seasons", seasons, "xiezi", xiezi));
    }
}
