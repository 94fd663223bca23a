// Stands in for the federation's web service (see README): account, device, club, news and content endpoints.
package com.cyvirio.stubserver;

import static com.cyvirio.stubserver.StubData.list;
import static com.cyvirio.stubserver.StubData.s;
import static com.cyvirio.stubserver.StubData.shortName;
import static com.cyvirio.stubserver.StubData.strings;
import static com.cyvirio.stubserver.StubData.t;
import static com.cyvirio.stubserver.StubServer.esc;
import static com.cyvirio.stubserver.StubServer.html;
import static com.cyvirio.stubserver.StubServer.o;

import com.cyvirio.stubserver.StubData.Match;
import com.cyvirio.stubserver.StubServer.Raw;
import com.cyvirio.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the federation's web service: the token, device, push-setting, account, club,
 * player, national-team, news and content endpoints, and the pages and download files the app
 * opens. Sign-in, registration, the token, device registration, forgotten passwords, e-service
 * sessions and pushes keep their state here with no outside service behind them; no mail or push
 * is sent.
 */
final class SiteApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final StubData d;
    private final MatchApi matches;

    SiteApi(StubData d, MatchApi matches) {
        this.d = d;
        this.matches = matches;
    }

    void register(StubServer s) {
        s.on("getToken", "{\"root\":{}}", false, this::token);
        s.on("CheckVersion3", "{\"root\":{}}", false, this::checkVersion);
        s.on("Seasons", "{\"seasons\":{\"season\":[]}}", false, this::seasons);
        s.on("NotificationSetSubscription", "{\"root\":{}}", false, this::setSubscription);
        s.on("NotificationGetSubscriptions", "{\"device\":{\"club\":[]}}", false, this::subscriptions);
        s.on("NotificationsPerDevice", "{\"notifications\":{\"notification\":[]}}", false, this::notifications);
        s.on("NotificationGetByMatch", "{\"match\":{}}", false, this::matchNotification);
        s.on("NotificationSetByMatch", "{\"root\":{}}", false, this::setMatchNotification);
        s.on("Clubs", "{\"clubs\":{\"club\":[]}}", false, this::clubs);
        s.on("SeasonClubs", "{\"season\":{\"clubType\":[]}}", true, this::seasonClubs);
        s.on("Playgrounds", "{\"playgrounds\":{\"playground\":[]}}", false, this::playgrounds);
        s.on("ClubSeasonTeamsGrps", "{\"club\":{\"teamGrp\":[]}}", false, this::teamGroups);
        s.on("ClubWinnersHistory", "{\"root\":{\"gcomp\":[]}}", false, this::clubWinners);
        s.on("Players2", "{\"players\":{\"total_count\":\"0\",\"player\":[]}}", false, r -> players(r, true));
        s.on("Players", "{\"players\":{\"total_count\":\"0\",\"player\":[]}}", false, r -> players(r, false));
        s.on("NationalTeams", "{\"NationalTeams\":{\"team\":[]}}", false, this::nationalTeams);
        s.on("NationalTeamsPerons", "{\"NationalTeam\":{\"player\":[],\"official\":[]}}", false, this::ntPeople);
        s.on("NationalTeamsPersonMatchesSummary", "{\"person\":{\"matches\":[]}}", false, this::ntSummary);
        s.on("NewsListOnly", "{\"channel\":{\"item\":[]}}", false, this::newsList);
        s.on("NewsDetails", "{}", false, this::newsDetails);
        s.on("Galleries", "{\"root\":{\"gallery\":[]}}", false, this::galleries);
        s.on("Texts", "{\"root\":{\"data\":[]}}", false, this::texts);
        s.on("BoardOfDirectors", "{\"root\":{\"levels\":[]}}", false, this::board);
        s.on("DownloadCenterGroup", "{\"root\":{\"type\":[]}}", false, this::downloadGroups);
        s.on("DownloadCenter", "{\"root\":{\"r\":[]}}", false, this::downloads);
        s.on("MobileCreateWebServiceSession", "{\"session\":{}}", false, this::eserviceSession);
        s.on("countries_phones", "{\"root\":{\"country\":[]}}", false, this::countries);
        s.on("Authenticate2", "{\"login\":{}}", true, this::authenticate);
        s.on("RegisterUser", "{\"root\":{}}", true, this::register);
        s.on("UserUpdate", "{\"login\":{}}", true, this::update);
        s.on("UserDelete", "{\"root\":{}}", true, this::delete);
        s.on("ForgetPassword", "{\"root\":{}}", false, this::forgotPassword);
        s.on("UserUploadPicture", "{}", false, this::uploadPicture);
    }

    private static String pick(String lang, String en, String ar) {
        return lang.equals("ar") ? ar : en;
    }

    private static String code() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder h = new StringBuilder();
        for (byte x : b) h.append(String.format("%02x", x));
        return h.toString();
    }

    // ---- token, device, seasons ----

    Object token(Req r) {
        String token = code(), udid = r.p("id");
        d.tokens.put(token, udid);
        d.device(udid).put("token", token);
        return o("root", o("token", token));
    }

    Object checkVersion(Req r) {
        Map<String, String> dev = d.device(r.p("udid"));
        dev.put("device_id", r.p("Device_ID"));
        dev.put("os", r.p("os"));
        dev.put("version", r.p("version"));
        dev.put("user_id", r.p("userid"));
        dev.put("notifications", r.p("notificationenabled"));
        dev.put("sound", r.p("enable_notification_sound"));
        dev.put("lang", r.lang());
        dev.put("last_seen", LocalDateTime.now().format(StubData.STAMP));
        int min = Integer.parseInt(s(d.root, "min_version")), version = r.num("version", min);
        if (version < min)
            return o("root", o("isOK", "0", "error", pick(r.lang(), "Please update the app to the latest version.",
                    "يرجى تحديث التطبيق إلى آخر إصدار."), "url", ""));
        return o("root", o("isOK", "1"));
    }

    Object seasons(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject s : d.seasons.values())
            out.add(o("seasonId", s(s, "id"), "name", s(s, "name"), "startDate", s(s, "start_date"), "endDate", s(s, "end_date")));
        return o("seasons", o("season", out));
    }

    // ---- push settings and the notification inbox ----

    Object setSubscription(Req r) {
        String udid = r.p("udid"), club = r.p("club_id"), grp = r.p("team_grp_id"), lang = r.lang();
        JsonObject g = d.teamGroups.get(grp);
        if (!d.clubs.containsKey(club) || !grp.isEmpty() && (g == null || !s(g, "club_id").equals(club)))
            return o("root", o("isOK", "0", "text", pick(lang, "Unknown club or team", "نادٍ أو فريق غير معروف")));
        List<String> grps = new ArrayList<>();
        if (!grp.isEmpty()) grps.add(grp);
        else for (JsonObject x : d.teamGroups.values()) if (s(x, "club_id").equals(club)) grps.add(s(x, "id"));
        boolean on = r.p("value").equals("1");
        for (String x : grps) {
            String key = udid + "|" + club + "|" + x;
            if (on) d.teamSubs.putIfAbsent(key, LocalDateTime.now());
            else d.teamSubs.remove(key);
        }
        if (on) d.message(udid, pick(lang, "Subscribed", "تم الاشتراك"), d.clubName(club, lang) + " - "
                + (grp.isEmpty() ? pick(lang, "all teams", "كل الفرق") : t(g, "name", lang)));
        return o("root", o("isOK", "1", "text", on ? pick(lang, "Subscribed", "تم الاشتراك") : pick(lang, "Unsubscribed", "تم إلغاء الاشتراك")));
    }

    Object subscriptions(Req r) {
        String prefix = r.p("udid") + "|", lang = r.lang();
        Map<String, List<Object>> byClub = new LinkedHashMap<>();
        for (String key : d.teamSubs.keySet()) {
            if (!key.startsWith(prefix)) continue;
            String[] k = key.substring(prefix.length()).split("\\|");
            byClub.computeIfAbsent(k[0], x -> new ArrayList<>())
                    .add(o("id", k[1], "name", t(d.teamGroups.get(k[1]), "name", lang)));
        }
        List<Object> clubs = new ArrayList<>();
        byClub.forEach((club, grps) -> clubs.add(o("id", club, "name", d.clubName(club, lang), "team_grp", grps)));
        return o("device", o("club", clubs));
    }

    /** Kick-off, goal and full-time messages of a match from 'since' up to now. */
    private void matchMessages(Match m, LocalDateTime since, String lang, List<String[]> out) {
        LocalDateTime now = LocalDateTime.now();
        String title = d.clubName(m.home, lang) + " - " + d.clubName(m.away, lang);
        List<Object[]> changes = new ArrayList<>();
        changes.add(new Object[] {m.kickoff, pick(lang, "Kick-off", "بداية المباراة"), title});
        List<JsonObject> upTo = new ArrayList<>();
        for (JsonObject ev : m.events) {
            upTo.add(ev);
            if (!s(ev, "type").equals("goal")) continue;
            int[] g = d.goals(m, upTo, 200);
            int min = ev.get("minute").getAsInt();
            changes.add(new Object[] {m.kickoff.plusMinutes(StubData.realMinute(min)), pick(lang, "Goal", "هدف"),
                    d.clubName(m.home, lang) + " " + g[0] + " - " + g[1] + " " + d.clubName(m.away, lang) + " (" + min + "')"});
        }
        int[] g = d.goals(m, m.events, 200);
        changes.add(new Object[] {m.kickoff.plusMinutes(StubData.FULL_TIME), pick(lang, "Full time", "نهاية المباراة"),
                d.clubName(m.home, lang) + " " + g[0] + " - " + g[1] + " " + d.clubName(m.away, lang)});
        for (Object[] c : changes) {
            LocalDateTime at = (LocalDateTime) c[0];
            if (!at.isAfter(now) && !at.isBefore(since)) out.add(new String[] {at.format(StubData.STAMP), (String) c[1], (String) c[2]});
        }
    }

    Object notifications(Req r) {
        String udid = r.p("udid"), lang = d.device(udid).getOrDefault("lang", "en");
        List<String[]> out = new ArrayList<>(d.deviceMessages.getOrDefault(udid, List.of()));
        for (JsonObject a : list(d.root, "announcements")) {
            LocalDateTime at = d.today.plusDays(a.get("day").getAsInt()).atTime(LocalTime.parse(s(a, "time")));
            if (!at.isAfter(LocalDateTime.now())) out.add(new String[] {at.format(StubData.STAMP), t(a, "title", lang), t(a, "body", lang)});
        }
        List<String> done = new ArrayList<>();
        d.matchSubs.forEach((key, since) -> {
            if (!key.startsWith(udid + "|")) return;
            Match m = d.matchById.get(key.substring(udid.length() + 1));
            done.add(m.id);
            matchMessages(m, LocalDateTime.MIN, lang, out);
        });
        d.teamSubs.forEach((key, since) -> {
            String[] k = key.split("\\|");
            if (!k[0].equals(udid) || !d.teamGroups.get(k[2]).has("first")) return;
            for (Match m : d.matches)
                if (!m.nt && (m.home.equals(k[1]) || m.away.equals(k[1])) && !done.contains(m.id)) {
                    done.add(m.id);
                    matchMessages(m, since, lang, out);
                }
        });
        out.sort(Comparator.comparing((String[] x) -> x[0]).reversed());
        List<Object> items = new ArrayList<>();
        for (String[] x : out) items.add(o("body", x[2], "subTitle", x[1], "date", x[0]));
        return o("notifications", o("notification", items));
    }

    Object matchNotification(Req r) {
        Match m = d.matchById.get(r.p("match_id"));
        if (m == null) return o("match", o());
        return o("match", o("id", m.id, "notification", d.matchSubs.containsKey(r.p("udid") + "|" + m.id) ? "1" : "0"));
    }

    Object setMatchNotification(Req r) {
        Match m = d.matchById.get(r.p("match_id"));
        String udid = r.p("udid"), lang = r.lang();
        if (m == null || udid.isEmpty()) return o("root", o());
        String title = d.clubName(m.home, lang) + " - " + d.clubName(m.away, lang);
        if (r.p("value").equals("1")) {
            d.matchSubs.putIfAbsent(udid + "|" + m.id, LocalDateTime.now());
            d.message(udid, pick(lang, "Match reminder", "تذكير بالمباراة"), title + " " + m.kickoff.format(StubData.STAMP));
            return o("root", o("msg", pick(lang, "Reminder saved", "تم حفظ التذكير")));
        }
        d.matchSubs.remove(udid + "|" + m.id);
        return o("root", o("msg", pick(lang, "Reminder removed", "تم حذف التذكير")));
    }

    // ---- clubs ----

    Map<String, Object> clubJson(JsonObject c, String lang, String base) {
        boolean playsNow = false;
        for (JsonObject comp : d.competitions.values())
            playsNow |= s(comp, "season_id").equals(s(d.currentSeason(), "id")) && strings(comp, "club_ids").contains(s(c, "id"));
        return o("club_id", s(c, "id"), "name", t(c, "name", lang), "tel", s(c, "tel"), "fax", s(c, "fax"),
                "email", s(c, "email"), "area", t(c, "area", lang), "pobox", s(c, "pobox"), "website", s(c, "website"),
                "map_loc_lat_lon", s(c, "latlng"), "address", t(c, "address", lang),
                "hasCompetitionsForNotifications", playsNow, "imgUrl", base + "/app/img.ashx?type=club&id=" + s(c, "id"));
    }

    Object clubs(Req r) {
        String id = r.p("club_id");
        List<Object> out = new ArrayList<>();
        if (id.equals("-1")) for (JsonObject c : list(d.root, "offices")) out.add(clubJson(c, r.lang(), r.base));
        for (JsonObject c : d.clubs.values())
            if (id.isEmpty() || id.equals("-1") || id.equals(s(c, "id"))) out.add(clubJson(c, r.lang(), r.base));
        return o("clubs", o("club", out));
    }

    Object seasonClubs(Req r) {
        JsonObject season = d.season(r.p("season_id"));
        List<Object> types = new ArrayList<>();
        for (JsonObject type : d.clubTypes.values()) {
            List<Object> clubs = new ArrayList<>();
            for (JsonObject c : d.clubs.values())
                if (season != null && s(c, "type_id").equals(s(type, "id")) && d.clubInSeason(c, s(season, "id")))
                    clubs.add(o("id", s(c, "id"), "name", t(c, "name", r.lang())));
            if (!clubs.isEmpty()) types.add(o("id", s(type, "id"), "name", t(type, "name", r.lang()), "club", clubs));
        }
        return o("season", o("clubType", types), "errors", "");
    }

    Object playgrounds(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : d.playgrounds.values())
            if (r.p("club_id").isEmpty() || r.p("club_id").equals(s(g, "club_id")))
                out.add(o("id", s(g, "id"), "fullname", t(g, "name", r.lang()), "shortname", t(g, "short", r.lang()),
                        "name", t(g, "name", r.lang()), "club_id", s(g, "club_id"), "build_year", s(g, "build_year"),
                        "capacity", s(g, "capacity"), "size", s(g, "size"), "location_latlng", s(g, "latlng")));
        return o("playgrounds", o("playground", out));
    }

    Object teamGroups(Req r) {
        JsonObject club = d.clubs.get(r.p("club_id")), season = d.season(r.p("season_id"));
        if (club == null) return o("club", o("teamGrp", List.of()));
        List<Object> out = new ArrayList<>();
        if (season != null && d.clubInSeason(club, s(season, "id")))
            for (JsonObject g : d.teamGroups.values())
                if (s(g, "club_id").equals(s(club, "id"))) out.add(o("id", s(g, "id"), "name", t(g, "name", r.lang())));
        return o("club", o("id", s(club, "id"), "name", t(club, "name", r.lang()), "teamGrp", out));
    }

    Object clubWinners(Req r) {
        Map<String, List<JsonObject>> byCode = new LinkedHashMap<>();
        for (JsonObject w : list(d.root, "winners"))
            if (s(w, "club_id").equals(r.p("club_id"))) byCode.computeIfAbsent(s(w, "code"), k -> new ArrayList<>()).add(w);
        List<Object> out = new ArrayList<>();
        byCode.forEach((code, wins) -> {
            wins.sort(Comparator.comparing(matches::winnerSeason).reversed());
            JsonObject last = null, named = null;
            for (JsonObject c : d.competitions.values()) {
                if (!s(c, "code").equals(code)) continue;
                if (named == null) named = c;
                if (last == null && s(c, "season_id").equals(s(wins.get(0), "season_id"))) last = c;
            }
            out.add(o("name", t(named, "name", r.lang()), "count", wins.size(),
                    "last_Competition_id", s(last != null ? last : named, "id")));
        });
        return o("root", o("gcomp", out));
    }

    // ---- players and national teams ----

    Map<String, Object> playerJson(JsonObject p, String lang) {
        JsonObject grp = d.teamGroups.get(s(p, "team_grp_id"));
        String name = t(p, "name", lang);
        return o("player_id", s(p, "id"), "name", name, "shortname", shortName(name), "jersey_no", s(p, "jersey_no"),
                "jersey_name", s(p, "name_en").substring(s(p, "name_en").indexOf(' ') + 1).toUpperCase(Locale.ROOT),
                "current_team_id", s(p, "team_grp_id"), "team", t(grp, "name", lang), "club_id", s(p, "club_id"),
                "club", d.clubName(s(p, "club_id"), lang), "position", t(d.positions.get(s(p, "position_id")), "name", lang),
                "height", s(p, "height"), "weight", s(p, "weight"), "nationality", d.countryName(s(p, "nationality_id"), lang),
                "nationality_id", s(p, "nationality_id"), "dob", s(p, "dob"), "age", d.age(s(p, "dob")), "isPLC", "0",
                "status", pick(lang, "Active", "نشط"), "person_category", pick(lang, "Player", "لاعب"));
    }

    Object players(Req r, boolean window) {
        String lang = r.lang(), text = r.p("shortname").toLowerCase(Locale.ROOT);
        String grp = r.p("team_grp_id").isEmpty() ? r.p("team_id") : r.p("team_grp_id");
        JsonObject nt = d.nationalTeams.get(r.p("national_team_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : d.players.values()) {
            if (!r.p("player_id").isEmpty() && !r.p("player_id").equals(s(p, "id"))) continue;
            if (!r.p("club_id").isEmpty() && !r.p("club_id").equals(s(p, "club_id"))) continue;
            if (!grp.isEmpty() && !grp.equals(s(p, "team_grp_id"))) continue;
            if (!r.p("national_team_id").isEmpty() && (nt == null || !strings(nt, "players").contains(s(p, "id")))) continue;
            if (!text.isEmpty() && !(s(p, "name_en") + "|" + s(p, "name_ar")).toLowerCase(Locale.ROOT).contains(text)) continue;
            found.add(p);
        }
        found.sort(Comparator.comparing((JsonObject p) -> t(p, "name", lang)));
        List<Object> out = new ArrayList<>();
        int from = r.num("startRecord", 0), to = r.num("maxRecords", Integer.MAX_VALUE);
        for (int rn = 1; rn <= found.size(); rn++)
            if (!window || rn >= from && rn <= to) out.add(playerJson(found.get(rn - 1), lang));
        return o("players", o("total_count", found.size(), "player", out));
    }

    Object nationalTeams(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject nt : d.nationalTeams.values()) out.add(o("id", s(nt, "id"), "name", t(nt, "name", r.lang())));
        return o("NationalTeams", o("team", out));
    }

    Object ntPeople(Req r) {
        JsonObject nt = d.nationalTeams.get(r.p("national_team_id"));
        List<Object> players = new ArrayList<>(), officials = new ArrayList<>();
        String lang = r.lang();
        for (String id : strings(nt, "players")) {
            JsonObject p = d.players.get(id);
            players.add(o("id", id, "name", t(p, "name", lang), "shortname", shortName(t(p, "name", lang)),
                    "position", t(d.positions.get(s(p, "position_id")), "name", lang)));
        }
        for (String id : strings(nt, "officials")) {
            JsonObject p = d.persons.get(id);
            officials.add(o("id", id, "name", t(p, "name", lang), "title", t(d.titles.get(s(p, "title_id")), "name", lang)));
        }
        return o("NationalTeam", o("player", players, "official", officials));
    }

    Object ntSummary(Req r) {
        String pid = r.p("person_id");
        Map<String, int[]> byTeam = new LinkedHashMap<>();
        for (Match m : d.matches) {
            if (!m.nt || !d.ended(m)) continue;
            for (JsonObject a : list(m.raw, "appearances")) {
                if (!s(a, "player_id").equals(pid)) continue;
                int[] v = byTeam.computeIfAbsent(s(m.raw, "nt_id"), k -> new int[6]);
                v[0]++;
                v[1] += Integer.parseInt(s(a, "goals"));
                v[2] += Integer.parseInt(s(a, "yellow"));
                v[3] += Integer.parseInt(s(a, "red"));
                v[s(a, "main").equals("1") ? 4 : 5]++;
            }
        }
        List<Object> out = new ArrayList<>();
        byTeam.forEach((nt, v) -> out.add(o("national_team", t(d.nationalTeams.get(nt), "name", r.lang()), "matches", v[0],
                "goals", v[1], "yellow", v[2], "red", v[3], "main", v[4], "subs", v[5])));
        return o("person", o("matches", out));
    }

    // ---- news and content ----

    Map<String, Object> newsItem(JsonObject n, String lang, String base) {
        String id = s(n, "id"), img = base + "/app/img.ashx?type=news&id=";
        List<Object> subs = new ArrayList<>();
        for (int k = 1; k <= n.get("images").getAsInt(); k++)
            subs.add(o("image", img + id + "-" + k + "&w=800", "thumbnail", img + id + "-" + k + "&w=200"));
        LocalDateTime at = d.today.plusDays(n.get("day").getAsInt()).atTime(LocalTime.parse(s(n, "time")));
        return o("newsid", id, "title", t(n, "title", lang), "details", t(n, "details", lang), "image", img + id + "&w=800",
                "pubdate", at.format(StubData.STAMP), "link", base + "/app/news.aspx?id=" + id,
                "thumbnail", img + id + "&w=200", "sub_images", subs);
    }

    Object newsList(Req r) {
        List<Object> out = new ArrayList<>();
        int rn = 0, from = r.num("startRecord", 0), to = r.num("maxRecords", Integer.MAX_VALUE);
        for (JsonObject n : d.news.values()) {
            rn++;
            if (rn >= from && rn <= to) out.add(newsItem(n, r.lang(), r.base));
        }
        return o("channel", o("item", out));
    }

    Object newsDetails(Req r) {
        JsonObject n = d.news.get(r.p("id"));
        return n == null ? o() : newsItem(n, r.lang(), r.base);
    }

    Object galleries(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : list(d.root, "galleries")) {
            List<Object> details = new ArrayList<>();
            for (String img : strings(g, "images")) details.add(o("img", img));
            out.add(o("name", t(g, "name", r.lang()), "img", strings(g, "images").get(0), "details", details));
        }
        return o("root", o("gallery", out));
    }

    Object texts(Req r) {
        for (JsonObject x : list(d.root, "texts")) {
            if (!s(x, "type").equalsIgnoreCase(r.p("type"))) continue;
            List<Object> data = new ArrayList<>();
            for (JsonObject y : list(x, "data"))
                data.add(o("name", t(y, "name", r.lang()), "desc", t(y, "desc", r.lang()), "text", t(y, "text", r.lang())));
            return o("root", o("name", t(x, "name", r.lang()), "data", data));
        }
        return o("root", o("data", List.of()));
    }

    Object board(Req r) {
        Map<String, List<Object>> levels = new LinkedHashMap<>();
        for (JsonObject b : list(d.root, "board"))
            levels.computeIfAbsent(s(b, "level"), k -> new ArrayList<>()).add(o("name", t(b, "name", r.lang()),
                    "designation", t(b, "designation", r.lang()), "img", s(b, "img"),
                    "text", b.has("text_en") ? t(b, "text", r.lang()) : null));
        List<Object> out = new ArrayList<>();
        levels.forEach((level, people) -> out.add(o("level", level, "director", people)));
        return o("root", o("levels", out));
    }

    Object downloadGroups(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : list(d.root, "downloads")) {
            if (!s(g, "group_code").equals(r.p("group_code"))) continue;
            List<Object> files = new ArrayList<>();
            for (JsonObject f : list(g, "files"))
                files.add(o("comment", t(f, "comment", r.lang()), "url", r.base + "/app/files/" + s(f, "file")));
            out.add(o("rn", s(g, "rn"), "name", t(g, "name", r.lang()), "attach", files));
        }
        return o("root", o("type", out));
    }

    Object downloads(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject g : list(d.root, "downloads"))
            if (s(g, "group_code").equals(r.p("group_code")))
                for (JsonObject f : list(g, "files"))
                    out.add(o("text", t(f, "comment", r.lang()), "url", r.base + "/app/files/" + s(f, "file")));
        return o("root", o("r", out));
    }

    Object eserviceSession(Req r) {
        JsonObject service = d.eservices.get(r.p("service_code"));
        if (service == null || r.p("udid").isEmpty()) return o("session", o());
        String session = code();
        d.sessions.put(session, new String[] {r.p("udid"), s(service, "code"), LocalDateTime.now().format(StubData.STAMP)});
        return o("session", o("title", t(service, "name", r.lang()),
                "url", r.base + "/app/aspx/public/EService.aspx?session=" + session));
    }

    Object countries(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : d.countries.values())
            out.add(o("code_2d", s(c, "code_2d"), "name", t(c, "name", r.lang()), "phone_code", s(c, "phone_code")));
        return o("root", o("country", out));
    }

    // ---- account ----

    Map<String, Object> userJson(JsonObject u) {
        JsonObject perm = u.getAsJsonObject("permissions");
        List<Object> services = new ArrayList<>();
        for (String c : strings(perm, "eservice")) {
            JsonObject e = d.eservices.get(c);
            services.add(o("nameEn", s(e, "name_en"), "nameAr", s(e, "name_ar"), "serviceCode", c));
        }
        return o("user_id", s(u, "user_id"), "name_ar", s(u, "name_ar"), "name_en", s(u, "name_en"), "club_id", s(u, "club_id"),
                "email", s(u, "email"), "isAdmin", s(u, "isAdmin"), "mobile", s(u, "mobile"), "birth_date", s(u, "birth_date"),
                "isDeveloper", s(u, "isDeveloper"), "permissions", o("match_official_person_id", s(perm, "match_official_person_id"),
                        "broadcast", s(perm, "broadcast"), "developer", s(perm, "developer"), "eservice", services));
    }

    Object authenticate(Req r) {
        JsonObject u = d.userByEmail(r.p("username"));
        if (u == null || !s(u, "password_sha256").equals(StubData.sha256(r.params.getOrDefault("password", ""))))
            return o("login", o(), "errors", pick(r.lang(), "Invalid username or password", "اسم المستخدم أو كلمة المرور غير صحيحة"));
        return o("login", o("user", userJson(u)), "errors", "");
    }

    private static boolean validDate(String s) {
        try {
            LocalDate.parse(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    Object register(Req r) {
        String name = r.p("fullname"), email = r.p("email"), password = r.params.getOrDefault("password", ""), lang = r.lang();
        String error = name.isEmpty() ? pick(lang, "Please enter your name", "يرجى إدخال الاسم")
                : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? pick(lang, "Please enter a valid email", "يرجى إدخال بريد إلكتروني صحيح")
                : password.length() < 6 ? pick(lang, "The password needs at least 6 characters", "يجب أن تتكون كلمة المرور من 6 أحرف على الأقل")
                : !r.p("birth_date").isEmpty() && !validDate(r.p("birth_date")) ? pick(lang, "Invalid date of birth", "تاريخ الميلاد غير صحيح")
                : d.userByEmail(email) != null ? pick(lang, "This email is already registered", "هذا البريد الإلكتروني مسجل مسبقاً") : null;
        if (error != null) return o("root", o("error", error), "errors", "");
        int id = 0;
        for (String k : d.users.keySet()) id = Math.max(id, Integer.parseInt(k));
        JsonObject u = new JsonObject();
        u.addProperty("user_id", "" + (id + 1));
        u.addProperty("name_en", name);
        u.addProperty("name_ar", name);
        u.addProperty("email", email);
        u.addProperty("password_sha256", StubData.sha256(password));
        u.addProperty("mobile", r.p("mobile"));
        u.addProperty("birth_date", r.p("birth_date"));
        u.addProperty("club_id", "");
        u.addProperty("isAdmin", "0");
        u.addProperty("isDeveloper", "0");
        JsonObject perm = new JsonObject();
        perm.addProperty("match_official_person_id", "");
        perm.addProperty("broadcast", "");
        perm.addProperty("developer", "0");
        perm.add("eservice", new JsonArray());
        u.add("permissions", perm);
        d.users.put("" + (id + 1), u);
        return o("root", o("msg", pick(lang, "Your account has been created. You can now log in.", "تم إنشاء حسابك. يمكنك الآن تسجيل الدخول."),
                "userid", "" + (id + 1)), "errors", "");
    }

    Object update(Req r) {
        JsonObject u = d.users.get(r.p("user_id"));
        String lang = r.lang(), email = r.p("email");
        JsonObject other = email.isEmpty() ? null : d.userByEmail(email);
        String error = u == null ? pick(lang, "User not found", "المستخدم غير موجود")
                : other != null && other != u ? pick(lang, "This email is already registered", "هذا البريد الإلكتروني مسجل مسبقاً")
                : !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? pick(lang, "Please enter a valid email", "يرجى إدخال بريد إلكتروني صحيح")
                : !r.p("birth_date").isEmpty() && !validDate(r.p("birth_date")) ? pick(lang, "Invalid date of birth", "تاريخ الميلاد غير صحيح") : null;
        if (error != null) return o("login", o(), "errors", error);
        if (!r.p("fullname").isEmpty()) {
            u.addProperty("name_en", r.p("fullname"));
            u.addProperty("name_ar", r.p("fullname"));
        }
        if (!email.isEmpty()) u.addProperty("email", email);
        if (!r.p("mobile").isEmpty()) u.addProperty("mobile", r.p("mobile"));
        if (!r.p("birth_date").isEmpty()) u.addProperty("birth_date", r.p("birth_date"));
        return o("login", o("user", userJson(u)), "errors", "");
    }

    Object delete(Req r) {
        JsonObject u = d.users.get(r.p("user_id"));
        if (u == null || !s(u, "email").equalsIgnoreCase(r.p("email")))
            return o("root", o("error", pick(r.lang(), "The email does not match this account", "البريد الإلكتروني لا يطابق هذا الحساب")), "errors", "");
        d.users.remove(r.p("user_id"));
        d.pictures.remove(r.p("user_id"));
        return o("root", o("msg", pick(r.lang(), "Your account has been deleted", "تم حذف حسابك")), "errors", "");
    }

    Object forgotPassword(Req r) {
        JsonObject u = d.userByEmail(r.p("email"));
        if (u == null)
            return o("root", o("text", pick(r.lang(), "No account is registered with " + r.p("email"), "لا يوجد حساب مسجل بالبريد " + r.p("email"))));
        d.resetRequests.put(s(u, "email"), code());
        return o("root", o("text", pick(r.lang(), "Password reset instructions were sent to " + s(u, "email"),
                "تم إرسال تعليمات إعادة تعيين كلمة المرور إلى " + s(u, "email"))));
    }

    Object uploadPicture(Req r) {
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(r.params.getOrDefault("data_base64", "").replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            img = new byte[0];
        }
        if (!r.method.equals("POST") || !d.users.containsKey(r.p("user_id")) || img.length == 0)
            return new Raw(400, "text/plain", "Bad picture upload".getBytes(StandardCharsets.UTF_8));
        d.pictures.put(r.p("user_id"), img);
        return o();
    }

    // ---- pages and files ----

    Object page(String name, Req r) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "refereeassignconfirm.aspx": {
                Object[] a = matches.assignment(r.p("id"));
                if (a == null) return html("Assignment not found", "<p>No assignment " + esc(r.p("id")) + ".</p>");
                String action = r.p("action").toLowerCase(Locale.ROOT);
                if (action.equals("confirm") || action.equals("decline"))
                    d.assignStatus.put(r.p("id"), action.equals("confirm") ? "confirmed" : "declined");
                Map<String, Object> j = matches.assignJson((Match) a[0], (JsonObject) a[1], "en", r.base);
                String self = r.base + "/app/aspx/public/RefereeAssignConfirm.aspx?id=" + esc(r.p("id"));
                return html("Match assignment", "<p>" + esc(j.get("title") + ": " + j.get("teams")) + "</p><p>"
                        + esc(j.get("competitoin") + ", " + j.get("playground") + ", " + j.get("match_date") + " " + j.get("match_time"))
                        + "</p><p id=\"status\">Status: " + esc((String) j.get("status")) + "</p><p><a href=\"" + self
                        + "&action=confirm\">Confirm</a> | <a href=\"" + self + "&action=decline\">Decline</a></p>");
            }
            case "matchcentre.aspx": {
                Match m = d.matchById.get(r.p("id"));
                if (m == null) return html("Match not found", "");
                Map<String, Object> row = matches.matchRow(m, "en");
                StringBuilder b = new StringBuilder("<p>" + esc(row.get("date") + " " + row.get("time") + ", " + row.get("playground"))
                        + "</p><p id=\"score\">" + esc(row.get("club1") + " " + row.get("result") + " " + row.get("club2")) + " ("
                        + matches.statusText(d.status(m), "en") + ")</p><ul>");
                for (JsonObject ev : d.revealed(m))
                    b.append("<li>").append(ev.get("minute").getAsInt()).append("' ").append(esc(s(ev, "type"))).append(' ')
                            .append(esc(d.personName(s(ev, "player_id"), "en"))).append("</li>");
                return html(row.get("club1") + " - " + row.get("club2"), b + "</ul>");
            }
            case "eservice.aspx": {
                String[] sess = d.sessions.get(r.p("session"));
                if (sess == null) return html("Session expired", "<p>Open the service again from the app.</p>");
                JsonObject service = d.eservices.get(sess[1]);
                return html(s(service, "name_en"), "<p>Session " + esc(r.p("session")) + " for device " + esc(sess[0])
                        + ", opened " + esc(sess[2]) + ".</p><p>This stand-in service takes no requests.</p>");
            }
            case "news.aspx": {
                JsonObject n = d.news.get(r.p("id"));
                return n == null ? html("News not found", "") : html(s(n, "title_en"), s(n, "details_en"));
            }
            default:
                return null;
        }
    }

    Object file(String name, Req r) throws java.io.IOException {
        // The app saves and shares the match sheet as an image: a plain one stands in for it.
        if (name.startsWith("match-") && name.endsWith(".png")) {
            Match m = d.matchById.get(name.substring(6, name.length() - 4));
            return m == null || m.nt ? null : StubServer.plainImage("sheet", m.id);
        }
        for (JsonObject g : list(d.root, "downloads"))
            for (JsonObject f : list(g, "files"))
                if (s(f, "file").equals(name)) return StubServer.pdf(name, List.of(s(f, "comment_en"), "", s(f, "content")));
        return null;
    }
}
