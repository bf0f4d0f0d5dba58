/*
 * Stand-in of the app server's music endpoints: the music store (categories at three levels, track
 * lists), favourites, download, the recommend page, healing music per questionnaire type, and the
 * lecture docs. Seeded from stubs/server/data/music.json; the tracks' audio is generated (short WAV
 * tones) rather than stored. See stubs/server/README.md.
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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MusicApi {
    static final int BATCH = 3;

    private final StubServer server;
    private final JsonObject seed;
    private final List<JsonObject> categories;
    private final List<JsonObject> tracks;
    private final List<JsonObject> docCategories;
    private final List<JsonObject> docs;
    /** {userId, musicId, saveTime}, oldest first. */
    private final List<JsonObject> favorites;
    /** userId|type -> first track of the healing batch shown ("换一批" moves it on). */
    private final Map<String, Integer> batches = new HashMap<>();

    MusicApi(StubServer server) {
        this.server = server;
        seed = server.seed("music.json");
        categories = objects(arr(seed, "categories"));
        tracks = objects(arr(seed, "tracks"));
        docCategories = objects(arr(seed, "docCategories"));
        docs = objects(arr(seed, "docs"));
        favorites = objects(arr(seed, "favorites"));
        for (JsonObject track : tracks) {
            track.addProperty("musicUrl", server.fileUrl("music/" + num(track, "id") + ".wav"));
            JsonObject category = byId(categories, num(track, "cateId"));
            track.addProperty("cateName", category == null ? "" : str(category, "cateName"));
        }

        server.api("music_store/music_list", r -> ok("", tracksOf(r, subtree(categories, category(r)))));
        server.api("music_store/category_list", r -> ok("", categoryTree(category(r))));
        server.api("music_store/new_category_list", this::topCategories);
        server.api("music_store/level_two_cate", r -> ok("", withTracks(r, category(r))));
        server.api("music_store/level_three_cate", r -> ok("", withTracks(r, category(r))));
        server.api("my_music/list_favorite", this::listFavorites);
        server.api("my_music/add_favorite", r -> favorite(r, true));
        server.api("my_music/remove_favorite", r -> favorite(r, false));
        server.api("my_music/add_favorite_multi", r -> favorite(r, true));
        server.api("my_music/remove_favorite_multi", r -> favorite(r, false));
        server.api("my_music/download", this::download);
        server.api("my_music/recommend", this::recommend);
        server.api("my_music/healing_recommend_music", r -> healing(r, false));
        server.api("my_music/change_recommend_music", r -> healing(r, true));
        server.api("music_doc/new_cate_list", r -> ok("", docTree(category(r))));
        server.api("music_doc/doc_list", r -> ok("", docsIn(subtree(docCategories, category(r)))));
    }

    void forget(int userId) {
        favorites.removeIf(f -> num(f, "userId") == userId);
    }

    private static int category(StubServer.Req r) {
        return r.getInt("categoryId", r.getInt("cateId", r.getInt("id", r.getInt("parentId", 0))));
    }

    private static JsonObject byId(List<JsonObject> rows, int id) {
        for (JsonObject row : rows) {
            if (num(row, "id") == id) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> children(List<JsonObject> rows, int parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            if (num(row, "parentId") == parent) {
                list.add(row);
            }
        }
        return list;
    }

    /** The id and every descendant's id. */
    private static Set<Integer> subtree(List<JsonObject> rows, int id) {
        Set<Integer> ids = new LinkedHashSet<>();
        ids.add(id);
        for (JsonObject child : children(rows, id)) {
            ids.addAll(subtree(rows, num(child, "id")));
        }
        return ids;
    }

    // ---------------------------------------------------------------- tracks and categories

    private boolean isFavorite(JsonObject user, int musicId) {
        for (JsonObject f : favorites) {
            if (user != null && num(f, "userId") == num(user, "id") && num(f, "musicId") == musicId) {
                return true;
            }
        }
        return false;
    }

    /** A track as the lists send it, with the user's favourite flag both as isFav and as favorite. */
    private JsonObject track(JsonObject track, JsonObject user) {
        JsonObject out = track.deepCopy();
        boolean fav = isFavorite(user, num(track, "id"));
        out.addProperty("isFav", fav);
        out.addProperty("favorite", fav ? 1 : 0);
        return out;
    }

    private JsonArray tracksOf(StubServer.Req r, Set<Integer> categoryIds) {
        JsonObject user = server.users.current(r);
        JsonArray list = new JsonArray();
        for (JsonObject t : tracks) {
            if (categoryIds.contains(num(t, "cateId"))) {
                list.add(track(t, user));
            }
        }
        return list;
    }

    private JsonArray categoryTree(int parent) {
        JsonArray list = new JsonArray();
        for (JsonObject c : children(categories, parent)) {
            JsonObject out = c.deepCopy();
            out.addProperty("isExpand", false);
            out.add("subList", categoryTree(num(c, "id")));
            list.add(out);
        }
        return list;
    }

    private Object topCategories(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : children(categories, 0)) {
            list.add(obj("id", num(c, "id"), "cateName", str(c, "cateName"), "logoUrl", str(c, "logoUrl"),
                    "content", str(c, "content")));
        }
        return ok("", list);
    }

    /** The sub-categories of a category, each with the tracks of its subtree. */
    private JsonArray withTracks(StubServer.Req r, int parent) {
        JsonArray list = new JsonArray();
        for (JsonObject c : children(categories, parent)) {
            list.add(obj("id", num(c, "id"), "cateName", str(c, "cateName"), "logoUrl", str(c, "logoUrl"),
                    "content", str(c, "content"), "musicList", tracksOf(r, subtree(categories, num(c, "id")))));
        }
        return list;
    }

    // ---------------------------------------------------------------- favourites

    /** Newest first; data is always an array (the app iterates it before looking at code). */
    private Object listFavorites(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        JsonArray list = new JsonArray();
        for (int i = favorites.size() - 1; i >= 0; i--) {
            JsonObject f = favorites.get(i);
            JsonObject t = byId(tracks, num(f, "musicId"));
            if (num(f, "userId") == num(user, "id") && t != null) {
                list.add(obj("musicId", num(t, "id"), "musicName", str(t, "musicName"), "musician", str(t, "musician"),
                        "musicDuration", num(t, "musicDuration"), "region", num(t, "region"), "musicUrl", str(t, "musicUrl"),
                        "cateId", num(t, "cateId"), "cateName", str(t, "cateName"), "isWhite", t.get("isWhite"),
                        "saveTime", f.get("saveTime"), "isPlaying", false));
            }
        }
        return ok("", list);
    }

    /** musicId, or a list in musicIds / ids ("[5, 9]", "5,9" or a JSON array); idempotent. */
    private Object favorite(StubServer.Req r, boolean add) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        List<Integer> ids = new ArrayList<>();
        String text = r.get("musicIds", "ids", "musicId", "id");
        if (text != null) {
            for (String id : text.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Integer.parseInt(id));
                }
            }
        }
        if (ids.isEmpty()) {
            return StubServer.fail("请选择音乐");
        }
        for (int id : ids) {
            if (byId(tracks, id) == null) {
                return StubServer.fail("音乐不存在");
            }
        }
        for (int id : ids) {
            favorites.removeIf(f -> num(f, "userId") == num(user, "id") && num(f, "musicId") == id);
            if (add) {
                favorites.add(obj("userId", num(user, "id"), "musicId", id, "saveTime", StubServer.nowMillis()));
            }
        }
        return ok(add ? "收藏成功" : "取消收藏成功", null);
    }

    /** The track's audio bytes (no JSON), as the download writes the body to a file. */
    private Object download(StubServer.Req r) throws StubServer.Status {
        JsonObject t = byId(tracks, r.getInt("musicId", 0));
        return t == null ? fail("音乐不存在") : server.file("music/" + num(t, "id") + ".wav");
    }

    /** A tone of musicDuration seconds: 8 kHz, 8-bit mono WAV, its pitch following the track id. */
    StubServer.Raw audio(String name) {
        JsonObject t = name.endsWith(".wav") ? byId(tracks, Integer.parseInt(name.replace(".wav", ""))) : null;
        if (t == null) {
            return null;
        }
        int rate = 8000;
        int samples = rate * Math.max(1, Math.min(num(t, "musicDuration"), 30));
        double pitch = 220 + 20 * num(t, "id");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        le(out, 36 + samples, 4);
        out.write('W'); out.write('A'); out.write('V'); out.write('E');
        out.write('f'); out.write('m'); out.write('t'); out.write(' ');
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.write('d'); out.write('a'); out.write('t'); out.write('a');
        le(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write(128 + (int) (60 * Math.sin(2 * Math.PI * pitch * i / rate)));
        }
        StubServer.Raw raw = new StubServer.Raw(out.toByteArray(), "audio/wav");
        server.files.put("music/" + name, raw);
        return raw;
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >>> (8 * i));
        }
    }

    // ---------------------------------------------------------------- recommendations

    private List<JsonObject> pool(int type) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement ids = seed.getAsJsonObject("healing").get(String.valueOf(type));
        if (ids != null) {
            for (JsonElement id : ids.getAsJsonArray()) {
                list.add(byId(tracks, id.getAsInt()));
            }
        }
        return list;
    }

    /**
     * The healing music of a questionnaire type (1 养生, 2 助眠, 3 解压), BATCH tracks at a time; with
     * next, the following batch ("换一批").
     */
    private Object healing(StubServer.Req r, boolean next) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        int type = r.getInt("type", 1);
        List<JsonObject> pool = pool(type);
        if (pool.isEmpty()) {
            return fail("无推荐音乐");
        }
        String key = num(user, "id") + "|" + type;
        int first = batches.getOrDefault(key, 0);
        if (next) {
            first = (first + BATCH) % pool.size();
            batches.put(key, first);
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(BATCH, pool.size()); i++) {
            list.add(track(pool.get((first + i) % pool.size()), user));
        }
        return ok("", list);
    }

    /** The five checks of the recommend page, each from the user's latest result of its kind. */
    private Object recommend(StubServer.Req r) {
        JsonObject user = server.users.current(r);
        if (user == null) {
            return UserApi.notLoggedIn();
        }
        JsonObject data = new JsonObject();
        for (JsonObject check : objects(arr(seed, "checks"))) {
            int type = num(check, "type");
            JsonObject latest = type == 0 ? server.reports.latestQuestionnaire(user) : server.reports.latestCourse(user, type);
            String result = latest == null ? "未测评" : str(latest, type == 0 ? "confirm" : "result");
            String date = latest == null ? "" : str(latest, "createTime");
            if (type == 0 && latest != null) {
                date = java.time.Instant.ofEpochMilli(Long.parseLong(date)).toString().substring(0, 10);
            }
            JsonArray music = new JsonArray();
            for (JsonObject t : pool(type == 0 ? 1 : type)) {
                music.add(track(t, user));
            }
            data.add(str(check, "key"), obj("checkName", str(check, "checkName"), "checkResult", result,
                    "checkLogo", 0, "checkDate", date, "musicOutputVoList", music, "isExpand", false));
        }
        return ok("", data);
    }

    // ---------------------------------------------------------------- lecture docs

    private JsonArray docsIn(Set<Integer> categoryIds) {
        JsonArray list = new JsonArray();
        for (JsonObject d : docs) {
            if (categoryIds.contains(num(d, "docCategory"))) {
                list.add(d);
            }
        }
        return list;
    }

    /** Sub-categories of a doc category (1 养生, 2 治疗, 3 third tab), each with its docs and the count of its subtree. */
    private JsonArray docTree(int parent) {
        JsonArray list = new JsonArray();
        for (JsonObject c : children(docCategories, parent)) {
            int id = num(c, "id");
            JsonArray own = docsIn(Collections.singleton(id));
            list.add(obj("id", id, "categoryName", str(c, "categoryName"), "parentId", parent,
                    "num", docsIn(subtree(docCategories, id)).size(), "isExpand", true,
                    "subList", docTree(id), "docList", own));
        }
        return list;
    }
}
