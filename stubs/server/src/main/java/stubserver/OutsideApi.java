/*
 * Stand-ins of the two outside services the app calls:
 * - WeChat's OAuth token exchange (GET /sns/oauth2/access_token): each auth code maps to an openid kept
 *   here, the same code always to the same openid;
 * - the app-update check (GET <update base>/check), with the package to download served here.
 * Seeded from stubs/server/data/outside.json. See stubs/server/README.md.
 */
package stubserver;

import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class OutsideApi {
    private final StubServer server;
    private final Map<String, String> openids = new LinkedHashMap<>();
    private JsonObject release;

    OutsideApi(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed("outside.json");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("wechat").entrySet()) {
            openids.put(e.getKey(), e.getValue().getAsString());
        }
        publish(seed.getAsJsonObject("release"));
        server.routes.put("/sns/oauth2/access_token", this::accessToken);
        server.routes.put("/update/check", this::check);
        server.routes.put("/stub/release", r -> {
            publish(obj("versionCode", r.getInt("versionCode", 0), "versionName", r.get("versionName", ""),
                    "notes", r.get("notes", "")));
            return ok("", release);
        });
    }

    /** appid, secret, code, grant_type=authorization_code -> the WeChat account's openid. */
    private Object accessToken(StubServer.Req r) {
        String code = r.get("code");
        if (code == null || code.isEmpty() || !"authorization_code".equals(r.get("grant_type"))
                || r.get("appid", "").isEmpty()) {
            return obj("errcode", 40029, "errmsg", "invalid code");
        }
        String openid = openids.computeIfAbsent(code, c -> "oStub" + UUID.randomUUID().toString().replace("-", "").substring(0, 23));
        return obj("access_token", "AT" + openid, "expires_in", 7200, "refresh_token", "RT" + openid,
                "openid", openid, "scope", "snsapi_userinfo", "unionid", "U" + openid);
    }

    /** Makes a version the latest, with a package served at its downloadUrl. */
    private void publish(JsonObject version) {
        String name = "update/wisdomhealth-" + str(version, "versionName") + ".apk";
        server.files.put(name, new StubServer.Raw(pkg(version), "application/vnd.android.package-archive"));
        release = version.deepCopy();
        release.addProperty("downloadUrl", server.fileUrl(name));
        release.addProperty("fileSize", server.files.get(name).bytes.length);
    }

    /** appKey, buildVersion (the installed versionCode) -> the latest version and whether it is newer. */
    private Object check(StubServer.Req r) {
        if (r.get("appKey", "").isEmpty()) {
            return StubServer.fail("appKey不能为空");
        }
        JsonObject data = release.deepCopy();
        data.addProperty("haveNewVersion", num(release, "versionCode") > r.getInt("buildVersion", 0));
        return ok("", data);
    }

    /** A small zip standing in for the package. */
    private static byte[] pkg(JsonObject version) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write((str(version, "versionName") + " (" + num(version, "versionCode") + ")\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
