// Stands in for the federation's web service (see README): its sample data and the state it keeps.
package com.cyvirio.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the federation's web service: the sample data read from stubs/data.json and the
 * state the service keeps (tokens, devices, users, subscriptions, votes, pictures, sessions,
 * assignment answers). Day offsets in the data become dates relative to the day the server starts;
 * a match's status, clock, score and revealed events follow from its kick-off and the current time.
 */
final class StubData {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Real minutes: first half to 47, half time to 62, second half (match minutes 46-93) to 110. */
    static final int HALF_END = 47, SECOND_START = 62, FULL_TIME = 110;

    /** One club or national-team match with its dates resolved. */
    static final class Match {
        JsonObject raw;
        String id, compId, roundId, groupId, home, away;
        boolean nt;
        LocalDateTime kickoff;
        final List<JsonObject> events = new ArrayList<>();
    }

    final JsonObject root;
    final LocalDateTime started = LocalDateTime.now().withNano(0);
    final LocalDate today = started.toLocalDate();
    final Map<String, JsonObject> seasons = new LinkedHashMap<>(), clubTypes = new LinkedHashMap<>(),
            clubs = new LinkedHashMap<>(), teamGroups = new LinkedHashMap<>(), playgrounds = new LinkedHashMap<>(),
            positions = new LinkedHashMap<>(), countries = new LinkedHashMap<>(), players = new LinkedHashMap<>(),
            titles = new LinkedHashMap<>(), persons = new LinkedHashMap<>(), competitions = new LinkedHashMap<>(),
            rounds = new LinkedHashMap<>(), groups = new LinkedHashMap<>(), nationalTeams = new LinkedHashMap<>(),
            tournaments = new LinkedHashMap<>(), news = new LinkedHashMap<>(), eservices = new LinkedHashMap<>();
    final List<Match> matches = new ArrayList<>();
    final Map<String, Match> matchById = new HashMap<>();

    // state kept while the server runs
    final Map<String, String> tokens = new HashMap<>();                 // token -> udid
    final Map<String, Map<String, String>> devices = new HashMap<>();   // udid -> record
    final Map<String, JsonObject> users = new LinkedHashMap<>();        // user_id -> user
    final Map<String, LocalDateTime> matchSubs = new LinkedHashMap<>(); // udid|match_id -> since
    final Map<String, LocalDateTime> teamSubs = new LinkedHashMap<>();  // udid|club_id|team_grp_id -> since
    final Map<String, List<String[]>> deviceMessages = new HashMap<>(); // udid -> {date, subTitle, body}
    final List<String[]> votes = new ArrayList<>();                     // {match_id, user_id, person_id, category}
    final Map<String, byte[]> pictures = new HashMap<>();               // user_id -> image bytes
    final Map<String, String[]> sessions = new LinkedHashMap<>();       // session -> {udid, service_code, created}
    final Map<String, String> assignStatus = new HashMap<>();           // assignment id -> pending/confirmed/declined
    final Map<String, String> attendanceIn = new HashMap<>(), attendanceOut = new HashMap<>();
    final Map<String, String> resetRequests = new LinkedHashMap<>();    // email -> reset code (no mail is sent)

    StubData(Path file) throws IOException {
        root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        index("seasons", seasons);
        index("club_types", clubTypes);
        index("clubs", clubs);
        index("team_groups", teamGroups);
        index("playgrounds", playgrounds);
        index("positions", positions);
        index("countries", countries);
        index("players", players);
        index("titles", titles);
        index("persons", persons);
        index("competitions", competitions);
        index("national_teams", nationalTeams);
        index("tournaments", tournaments);
        index("news", news);
        index("eservices", eservices, "code");
        for (JsonObject s : seasons.values()) {
            LocalDate from = today.plusDays(s.get("start_day").getAsInt()), to = today.plusDays(s.get("end_day").getAsInt());
            s.addProperty("start_date", from.format(DAY));
            s.addProperty("end_date", to.format(DAY));
            s.addProperty("name", from.getYear() == to.getYear() ? "" + from.getYear() : from.getYear() + "-" + to.getYear());
        }
        for (JsonObject c : competitions.values())
            for (JsonObject r : list(c, "rounds")) {
                r.addProperty("competition_id", s(c, "id"));
                rounds.put(s(r, "id"), r);
                for (JsonObject g : list(r, "groups")) {
                    g.addProperty("round_id", s(r, "id"));
                    groups.put(s(g, "id"), g);
                }
            }
        for (JsonObject o : list(root, "matches")) add(o, false);
        for (JsonObject o : list(root, "nt_matches")) add(o, true);
        matches.sort(Comparator.comparing((Match m) -> m.kickoff).thenComparing(m -> m.id));
        for (JsonObject u : list(root, "users")) users.put(s(u, "user_id"), u.deepCopy());
        for (JsonObject v : list(root, "votes"))
            votes.add(new String[] {s(v, "match_id"), s(v, "user_id"), s(v, "person_id"),
                    voteCategory(matchById.get(s(v, "match_id")), s(v, "person_id"))});
        for (Match m : matches)
            for (JsonObject o : list(m.raw, "officials")) {
                String id = assignId(m, o);
                if (o.has("status")) assignStatus.put(id, s(o, "status"));
                if (o.has("attendance_in")) attendanceIn.put(id, m.kickoff.toLocalDate() + " " + s(o, "attendance_in"));
                if (o.has("attendance_out")) attendanceOut.put(id, m.kickoff.toLocalDate() + " " + s(o, "attendance_out"));
            }
    }

    private void add(JsonObject o, boolean nt) {
        Match m = new Match();
        m.raw = o;
        m.nt = nt;
        m.id = s(o, "id");
        m.compId = nt ? s(o, "tournament_id") : s(o, "competition_id");
        m.roundId = s(o, "round_id");
        m.groupId = s(o, "group_id");
        m.home = s(o, "home");
        m.away = s(o, "away");
        if (o.has("kickoff_min")) {
            LocalDateTime k = started.plusMinutes(o.get("kickoff_min").getAsInt());
            LocalDateTime first = today.atStartOfDay(), last = today.atTime(23, 59);
            m.kickoff = k.isBefore(first) ? first : k.isAfter(last) ? last : k;
        } else {
            m.kickoff = today.plusDays(o.get("day").getAsInt()).atTime(LocalTime.parse(s(o, "time")));
        }
        for (JsonObject e : list(o, "events")) m.events.add(e);
        m.events.sort(Comparator.comparingInt(e -> e.get("minute").getAsInt()));
        matches.add(m);
        matchById.put(m.id, m);
    }

    private void index(String key, Map<String, JsonObject> into) {
        index(key, into, "id");
    }

    private void index(String key, Map<String, JsonObject> into, String idKey) {
        for (JsonObject o : list(root, key)) into.put(s(o, idKey), o);
    }

    // ---- small JSON helpers ----

    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    /** The text of key in the language asked for (key_ar / key_en), else key_en, else key. */
    static String t(JsonObject o, String key, String lang) {
        String v = s(o, key + "_" + lang);
        if (v.isEmpty()) v = s(o, key + "_en");
        return v.isEmpty() ? s(o, key) : v;
    }

    /** "O. Al Mansoori" from "Omar Al Mansoori". */
    static String shortName(String name) {
        int sp = name.indexOf(' ');
        return sp < 1 ? name : name.substring(0, 1) + ". " + name.substring(sp + 1);
    }

    static String sha256(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- seasons, clubs, people ----

    JsonObject currentSeason() {
        return seasons.values().iterator().next();
    }

    JsonObject season(String id) {
        return id.isEmpty() ? currentSeason() : seasons.get(id);
    }

    boolean clubInSeason(JsonObject club, String seasonId) {
        return strings(club, "season_ids").contains(seasonId);
    }

    String clubName(String id, String lang) {
        return t(clubs.get(id), "name", lang);
    }

    String countryName(String id, String lang) {
        return t(countries.get(id), "name", lang);
    }

    String positionCode(JsonObject player) {
        return s(positions.get(s(player, "position_id")), "code");
    }

    String personName(String id, String lang) {
        JsonObject p = players.containsKey(id) ? players.get(id) : persons.get(id);
        return t(p, "name", lang);
    }

    String age(String dob) {
        if (dob.isEmpty()) return "";
        return "" + java.time.Period.between(LocalDate.parse(dob), today).getYears();
    }

    JsonObject firstTeam(String clubId) {
        for (JsonObject g : teamGroups.values())
            if (s(g, "club_id").equals(clubId) && g.has("first")) return g;
        return null;
    }

    /** The side's line-up: the match's own, else the club's registered one; null before it is named. */
    JsonObject lineup(Match m, String side) {
        if (m.nt || !m.raw.has("lineups")) return null;
        JsonObject own = m.raw.getAsJsonObject("lineups");
        if (own.has(side)) return own.getAsJsonObject(side);
        return clubs.get(side.equals("H") ? m.home : m.away).getAsJsonObject("lineup");
    }

    /** "H" when the player (or team official) belongs to the home club, else "A". */
    String side(Match m, String personId) {
        JsonObject p = players.containsKey(personId) ? players.get(personId) : persons.get(personId);
        return s(p, "club_id").equals(m.home) ? "H" : "A";
    }

    String voteCategory(Match m, String personId) {
        if (m != null)
            for (JsonObject o : list(m.raw, "officials"))
                if (s(o, "person_id").equals(personId)) return "referee";
        if (persons.containsKey(personId)) return "official";
        return "GK".equals(positionCode(players.get(personId))) ? "goalKeeper" : "player";
    }

    static String assignId(Match m, JsonObject official) {
        return m.id + s(official, "title_id");
    }

    // ---- match clock ----

    double elapsed(Match m) {
        return Duration.between(m.kickoff, LocalDateTime.now()).toMillis() / 60000.0;
    }

    /** "1" scheduled, "3" live, "4" ended. */
    String status(Match m) {
        double e = elapsed(m);
        return e < 0 ? "1" : e < FULL_TIME ? "3" : "4";
    }

    static int realMinute(int matchMinute) {
        return matchMinute <= 45 ? matchMinute : matchMinute - 45 + SECOND_START;
    }

    List<JsonObject> revealed(Match m) {
        List<JsonObject> out = new ArrayList<>();
        double e = elapsed(m);
        for (JsonObject ev : m.events)
            if (e >= FULL_TIME || realMinute(ev.get("minute").getAsInt()) <= e) out.add(ev);
        return out;
    }

    /** {home, away} goals so far (an own goal counts for the other side), null before kick-off. */
    int[] score(Match m) {
        if (status(m).equals("1")) return null;
        if (m.nt) {
            if (!m.raw.has("score1") || !status(m).equals("4")) return null;
            return new int[] {m.raw.get("score1").getAsInt(), m.raw.get("score2").getAsInt()};
        }
        return goals(m, revealed(m), 200);
    }

    int[] goals(Match m, List<JsonObject> events, int upToMinute) {
        int[] g = new int[2];
        for (JsonObject ev : events) {
            if (!s(ev, "type").equals("goal") || ev.get("minute").getAsInt() > upToMinute) continue;
            boolean home = side(m, s(ev, "player_id")).equals("H");
            if (s(ev, "goal_type").equals("4")) home = !home;
            g[home ? 0 : 1]++;
        }
        return g;
    }

    /** Number of changes (kick-off, each event, half time, second half, full time) up to now. */
    int version(Match m) {
        double e = elapsed(m);
        int v = 0;
        for (int at : new int[] {0, HALF_END, SECOND_START, FULL_TIME}) if (e >= at) v++;
        return v + revealed(m).size();
    }

    boolean ended(Match m) {
        return status(m).equals("4");
    }

    /** Voting is open on a finished club match for seven days after it. */
    boolean votingOpen(Match m) {
        return !m.nt && ended(m) && !m.kickoff.toLocalDate().isBefore(today.minusDays(7));
    }

    List<Match> endedOf(String competitionId) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (!m.nt && m.compId.equals(competitionId) && ended(m)) out.add(m);
        return out;
    }

    // ---- users and devices ----

    JsonObject userByEmail(String email) {
        for (JsonObject u : users.values()) if (s(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    Map<String, String> device(String udid) {
        return devices.computeIfAbsent(udid, k -> new HashMap<>());
    }

    void message(String udid, String subTitle, String body) {
        deviceMessages.computeIfAbsent(udid, k -> new ArrayList<>())
                .add(new String[] {LocalDateTime.now().format(STAMP), subTitle, body});
    }

    Set<String> clubIdsOf(String competitionId) {
        return new LinkedHashSet<>(strings(competitions.get(competitionId), "club_ids"));
    }
}
