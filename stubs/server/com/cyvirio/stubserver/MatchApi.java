// Stands in for the federation's web service (see README): match, competition and official endpoints.
package com.cyvirio.stubserver;

import static com.cyvirio.stubserver.StubData.list;
import static com.cyvirio.stubserver.StubData.s;
import static com.cyvirio.stubserver.StubData.shortName;
import static com.cyvirio.stubserver.StubData.strings;
import static com.cyvirio.stubserver.StubData.t;
import static com.cyvirio.stubserver.StubServer.o;
import static com.cyvirio.stubserver.StubServer.page;

import com.cyvirio.stubserver.StubData.Match;
import com.cyvirio.stubserver.StubServer.Req;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the federation's web service: the match, competition, standing, statistics, voting
 * and match-official endpoints, each computed from the sample matches (their kick-off, events,
 * line-ups and officials) and the votes and attendance kept by {@link StubData}.
 */
final class MatchApi {
    private static final DateTimeFormatter TIME12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private final StubData d;

    MatchApi(StubData d) {
        this.d = d;
    }

    void register(StubServer s) {
        String events = "{\"events\":{\"competition\":[],\"timefactor\":\"\"}}";
        s.on("mobile_home", "{\"home\":{\"highlights\":{\"r\":[]},\"first_team_matches\":{\"competition\":[]},"
                + "\"upcoming_matches\":{\"competition\":[]},\"sponsor\":[]}}", true, this::home);
        s.on("MatchesCurentLiveCount", "{\"root\":{\"count\":\"0\"}}", true, this::liveCount);
        s.on("EventsList2", events, true, this::eventsList);
        s.on("EventsList", events, true, this::eventsList);
        s.on("GetMatchesUpdatesByToday", events, true, this::today);
        s.on("EventByDayByCompetition2", "{\"events\":{\"day\":[]}}", true, this::days);
        s.on("GetMatchesUpdatesByMatch", "{\"match\":{}}", false, this::liveUpdate);
        s.on("Matches", "{\"round\":{\"match\":[]}}", false, this::matches);
        s.on("MatchHighlights2", "{\"match\":{\"club\":[],\"event\":[]}}", true, this::highlights);
        s.on("MatchTeams", "{\"match\":{\"club\":[]},\"error\":\"\"}", false, this::lineUps);
        s.on("MatchOfficials", "{\"match\":{\"match_official\":[]},\"error\":\"\"}", false, this::officials);
        s.on("MatchReport", "{\"root\":{}}", false, this::report);
        s.on("Voting", "{\"match\":{\"vote\":[]}}", false, this::myVotes);
        s.on("VotingSet", "{\"root\":{\"isOK\":\"0\"}}", false, this::vote);
        s.on("VotingResultMatch", "{\"match\":{\"player\":[],\"goalKeeper\":[],\"referee\":[],\"official\":[]}}", false,
                r -> voteResults(r, "match_id"));
        s.on("VotingResultCompetition", "{\"match\":{\"player\":[],\"goalKeeper\":[],\"referee\":[],\"official\":[]}}",
                false, r -> voteResults(r, "competition_id"));
        s.on("NationalTeamsMatchDetails", "{\"NationalTeams\":{\"match\":[]}}", false, this::ntMatchTitle);
        s.on("Competitions", "{\"configurations\":{\"season\":{\"competition\":[]}}}", true, this::competitions);
        s.on("Standings", "{\"points\":{\"group\":[]}}", false, this::standings);
        s.on("CompetitionScorer", "{\"competition\":{\"scorer\":[]}}", false, this::scorers);
        s.on("CompetitionCards", "{\"competition\":{\"card\":[]}}", false, this::cards);
        s.on("CompetitionWinnersHistory", "{\"root\":{\"winners\":[]}}", false, this::competitionWinners);
        s.on("PlayerCompetitionsSummary", "{\"competitions\":{\"competition\":[]},\"message\":\"\"}", false,
                this::playerSummary);
        s.on("MatchOfficialsAssignments", "{\"root\":{\"assign\":[]}}", false, this::assignments);
        s.on("MatchOfficials_AttendanceGPS", "{\"root\":{}}", true, r -> attendance(r, true));
        s.on("MatchOfficials_AttendanceGPS_Exit", "{\"root\":{}}", true, r -> attendance(r, false));
    }

    // ---- match rows ----

    String statusText(String status, String lang) {
        boolean ar = lang.equals("ar");
        return status.equals("1") ? (ar ? "لم تبدأ" : "Scheduled") : status.equals("3") ? (ar ? "مباشر" : "Live")
                : (ar ? "انتهت" : "Ended");
    }

    Map<String, Object> matchRow(Match m, String lang) {
        int[] sc = d.score(m);
        String st = d.status(m);
        String date = m.kickoff.toLocalDate().format(StubData.DAY), time = m.kickoff.format(StubData.HM);
        String result = sc == null ? "" : sc[0] + " - " + sc[1];
        boolean pk = st.equals("4") && (m.raw.has("home_pk") || m.raw.has("pk1"));
        if (m.nt) {
            String c1 = s(m.raw, "country1_id"), c2 = s(m.raw, "country2_id");
            return o("id", m.id, "date", date, "time", time, "club1", d.countryName(c1, lang), "club2",
                    d.countryName(c2, lang), "country1_id", c1, "country2_id", c2, "result", result,
                    "playground", t(m.raw, "playground", lang), "stadium", t(m.raw, "playground", lang),
                    "status_id", st, "team1_score", sc == null ? null : sc[0], "team2_score", sc == null ? null : sc[1],
                    "team1_penalty", pk ? s(m.raw, "pk1") : null, "team2_penalty", pk ? s(m.raw, "pk2") : null,
                    "visible", true);
        }
        JsonObject ground = d.playgrounds.get(s(m.raw, "playground_id"));
        return o("id", m.id, "date", date, "time", time, "club1", d.clubName(m.home, lang), "club1_id", m.home,
                "club2_id", m.away, "club2", d.clubName(m.away, lang), "result", result,
                "playground", t(ground, "name", lang), "stadium", t(ground, "short", lang), "status_id", st,
                "team1_score", sc == null ? null : sc[0], "team2_score", sc == null ? null : sc[1],
                "team1_penalty", pk ? s(m.raw, "home_pk") : null, "team2_penalty", pk ? s(m.raw, "away_pk") : null,
                "visible", true);
    }

    /** Matches grouped by competition (national-team matches by tournament), in the order given. */
    List<Object> byCompetition(List<Match> ms, String lang, boolean withType) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Match m : ms) {
            Map<String, Object> c = groups.computeIfAbsent((m.nt ? "nt" : "") + m.compId, k -> {
                JsonObject src = m.nt ? d.tournaments.get(m.compId) : d.competitions.get(m.compId);
                return withType
                        ? o("id", m.compId, "name", t(src, "name", lang), "type", m.nt ? "national" : "local",
                                "visible", true, "match", new ArrayList<>())
                        : o("id", m.compId, "name", t(src, "name", lang), "match", new ArrayList<>());
            });
            cast(c.get("match")).add(matchRow(m, lang));
        }
        return new ArrayList<>(groups.values());
    }

    @SuppressWarnings("unchecked")
    static List<Object> cast(Object o) {
        return (List<Object>) o;
    }

    /** The match filter of the event lists: dates, competition, club, national team, tag. */
    List<Match> filter(Req r, LocalDate from, LocalDate to) {
        String comp = r.p("competition_id"), club = r.p("club_id"), nt = r.p("national_team_id");
        boolean ntOnly = r.p("tag").equalsIgnoreCase("nt_match") || !nt.isEmpty();
        List<Match> out = new ArrayList<>();
        for (Match m : d.matches) {
            LocalDate day = m.kickoff.toLocalDate();
            if (from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
            if (!comp.isEmpty() && !comp.equals(m.compId)) continue;
            if (m.nt) {
                if (!club.isEmpty() || !ntOnly && !comp.isEmpty()) continue;
                if (!nt.isEmpty() && !nt.equals(s(m.raw, "nt_id"))) continue;
            } else {
                if (ntOnly) continue;
                if (!club.isEmpty() && !club.equals(m.home) && !club.equals(m.away)) continue;
            }
            out.add(m);
        }
        return out;
    }

    static LocalDate date(String s) {
        try {
            return s.isEmpty() ? null : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (Exception e) {
            return null;
        }
    }

    String stamp(List<Match> ms) {
        int v = 0;
        for (Match m : ms) v += d.version(m);
        return String.valueOf(v);
    }

    Object eventsList(Req r) {
        List<Match> all = filter(r, date(r.p("date_from")), date(r.p("date_to")));
        List<Match> ms = page(all, r.num("startRecord", 0), r.num("maxRecords", -1));
        return o("events", o("competition", byCompetition(ms, r.lang(), true), "timefactor", stamp(all)), "errors", "");
    }

    Object today(Req r) {
        List<Match> ms = filter(r, d.today, d.today);
        return o("events", o("competition", byCompetition(ms, r.lang(), true), "timefactor", stamp(ms)), "errors", "");
    }

    Object days(Req r) {
        LocalDate from = date(r.p("date_from")), to = date(r.p("date_to"));
        List<Object> days = new ArrayList<>();
        if (from != null && to != null && !to.isBefore(from) && from.plusDays(400).isAfter(to)) {
            Map<LocalDate, int[]> counts = new HashMap<>();
            for (Match m : filter(r, from, to)) counts.computeIfAbsent(m.kickoff.toLocalDate(), k -> new int[2])[m.nt ? 1 : 0]++;
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                int[] c = counts.getOrDefault(day, new int[2]);
                days.add(o("isSelected", false, "date", day.format(StubData.DAY), "formattedDate", "",
                        "enable", c[0] + c[1] > 0 ? "1" : "0", "matches", c[0], "nt_matches", c[1], "o_match", 0));
            }
        }
        return o("events", o("day", days), "errors", "");
    }

    Object liveCount(Req r) {
        int n = 0;
        for (Match m : d.matches) if (d.status(m).equals("3")) n++;
        return o("root", o("count", n), "errors", "");
    }

    Object liveUpdate(Req r) {
        Match m = d.matchById.get(r.p("match_id"));
        if (m == null) return o("match", o());
        String st = d.status(m);
        double e = d.elapsed(m);
        String minutes, max = "", text, live = st.equals("3") ? "1" : "0";
        if (st.equals("1")) {
            minutes = "0";
            text = "Not started";
        } else if (st.equals("4")) {
            minutes = "90";
            text = "Ended";
        } else if (e < StubData.HALF_END) {
            minutes = "" + (int) e;
            max = "45";
            text = "1st half";
        } else if (e < StubData.SECOND_START) {
            minutes = "45";
            text = "Half time";
        } else {
            minutes = "" + (45 + (int) (e - StubData.SECOND_START));
            max = "90";
            text = "2nd half";
        }
        int version = d.version(m), since = -1;
        try {
            since = Integer.parseInt(r.p("timefactor"));
        } catch (NumberFormatException ignored) {
        }
        int changes = since < 0 ? 0 : Math.max(0, version - since);
        int seconds = st.equals("3") ? (int) ((e - Math.floor(e)) * 60) : 0;
        return o("match", o("id", m.id, "changescount", changes, "minutes", minutes, "seconds", seconds, "live", live,
                "max_minutes", max, "cache_time", 5, "timefactor", version, "statustext", text));
    }

    Object matches(Req r) {
        List<Object> rows = new ArrayList<>();
        String season = r.p("season_id");
        for (Match m : filter(r, date(r.p("date_from")), date(r.p("date_to")))) {
            if (m.nt) continue;
            if (!season.isEmpty() && !season.equals(s(d.competitions.get(m.compId), "season_id"))) continue;
            if (!r.p("match_id").isEmpty() && !r.p("match_id").equals(m.id)) continue;
            if (!r.p("playground_id").isEmpty() && !r.p("playground_id").equals(s(m.raw, "playground_id"))) continue;
            if (!r.p("round_id").isEmpty() && !r.p("round_id").equals(m.roundId)) continue;
            if (!r.p("group_id").isEmpty() && !r.p("group_id").equals(m.groupId)) continue;
            rows.add(matchRow(m, r.lang()));
        }
        return o("round", o("match", rows));
    }

    Object home(Req r) {
        String lang = r.lang();
        Map<String, List<Match>> recent = new LinkedHashMap<>(), coming = new LinkedHashMap<>();
        for (JsonObject c : d.competitions.values())
            if (s(c, "season_id").equals(s(d.currentSeason(), "id"))) {
                recent.put(s(c, "id"), new ArrayList<>());
                coming.put(s(c, "id"), new ArrayList<>());
            }
        for (Match m : d.matches) {
            if (m.nt || !recent.containsKey(m.compId)) continue;
            if (d.ended(m)) recent.get(m.compId).add(0, m);
            else if (d.status(m).equals("1") && coming.get(m.compId).size() < 5) coming.get(m.compId).add(m);
        }
        List<Match> first = new ArrayList<>(), next = new ArrayList<>();
        recent.values().forEach(l -> first.addAll(page(l, 0, 5)));
        coming.values().forEach(next::addAll);
        List<Object> highlights = new ArrayList<>();
        for (JsonObject h : list(d.root, "highlights")) {
            String type = s(h, "type"), url = type.equals("pic") ? r.base + "/app/img.ashx?type=highlight&id=" + s(h, "image")
                    : r.base + "/app/aspx/public/MatchCentre.aspx?id=" + s(h, "match_id");
            highlights.add(o("url", url, "type", type, "title", t(h, "title", lang),
                    "detailGUID", h.has("detail") ? s(h, "detail") : null, "backgroundGuid", h.has("background") ? s(h, "background") : null));
        }
        for (JsonObject n : page(new ArrayList<>(d.news.values()), 0, 2))
            highlights.add(o("url", r.base + "/app/img.ashx?type=news&id=" + s(n, "id"), "type", "news",
                    "title", t(n, "title", lang), "newsId", s(n, "id")));
        List<Object> sponsors = new ArrayList<>();
        for (JsonObject sp : list(d.root, "sponsors")) sponsors.add(o("img", s(sp, "img"), "url", s(sp, "url")));
        return o("home", o("highlights", o("r", highlights),
                "first_team_matches", o("competition", byCompetition(first, lang, false)),
                "upcoming_matches", o("competition", byCompetition(next, lang, false)), "sponsor", sponsors), "errors", "");
    }

    // ---- match detail ----

    Object highlights(Req r) {
        Match m = d.matchById.get(r.p("match_id"));
        String lang = r.lang();
        if (m == null || m.nt) return o("match", o("club", List.of(), "event", List.of()), "errors", "No such match");
        JsonObject comp = d.competitions.get(m.compId), ground = d.playgrounds.get(s(m.raw, "playground_id"));
        String st = d.status(m);
        List<JsonObject> rev = d.revealed(m);
        int[] sc = d.score(m), h1 = d.goals(m, rev, 45);
        List<Object> clubs = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            String id = i == 0 ? m.home : m.away, pk = s(m.raw, i == 0 ? "home_pk" : "away_pk");
            clubs.add(o("id", id, "name", d.clubName(id, lang), "score", sc == null ? "" : "" + sc[i],
                    "score2", sc == null ? null : "" + sc[i], "score_h1", sc == null ? "" : "" + h1[i],
                    "score_h2", sc == null ? "" : "" + (sc[i] - h1[i]), "score_ex1", "", "score_ex2", "",
                    "score_pk", st.equals("4") && !pk.isEmpty() ? pk : null, "confirmed", st.equals("4") ? "1" : "0"));
        }
        List<Object> events = new ArrayList<>();
        for (JsonObject ev : rev) {
            String type = s(ev, "type"), pid = s(ev, "player_id"), in = s(ev, "in_player_id");
            String reason = !s(ev, "reason_id").isEmpty() ? s(ev, "reason_id") : type.equals("rcard") ? "2"
                    : type.equals("ycard") ? "1" : null;
            events.add(o("type", type, "time", ev.get("minute").getAsInt() + "'", "fulltime", ev.get("minute").getAsInt(),
                    "club_dir", d.side(m, pid), "player_id", pid, "player_name", shortName(d.personName(pid, lang)),
                    "j_no", s(d.players.get(pid), "jersey_no"), "reason_id", reason,
                    "in_player_id", in.isEmpty() ? null : in, "in_player_name", in.isEmpty() ? null : shortName(d.personName(in, lang)),
                    "goal_type", type.equals("goal") ? (s(ev, "goal_type").isEmpty() ? "1" : s(ev, "goal_type")) : null));
        }
        JsonObject w = m.raw.getAsJsonObject("weather");
        List<String> pred = strings(m.raw, "prediction");
        boolean started = !st.equals("1");
        String centre = r.base + "/app/aspx/public/MatchCentre.aspx?id=" + m.id;
        return o("match", o("id", m.id, "week", s(m.raw, "week"), "season", s(d.seasons.get(s(comp, "season_id")), "name"),
                "competition", t(comp, "name", lang), "competition_id", m.compId, "playground", t(ground, "name", lang),
                "playground_latlng", s(ground, "latlng"), "match_date", m.kickoff.toLocalDate().format(StubData.DAY),
                "match_time", m.kickoff.format(TIME12), "status_id", st, "status", statusText(st, lang),
                "share_url", r.base + "/app/files/match-" + m.id + ".png", "attended", m.raw.has("attended") ? s(m.raw, "attended") : null,
                "broadcast_channels", m.raw.has("broadcast") ? centre + "&tv=1" : null,
                "club", clubs, "event", events,
                "weather", w == null ? null : o("temperature", s(w, "temperature"), "humidity", s(w, "humidity"),
                        "img_url", r.base + "/app/img.ashx?type=weather&id=" + s(w, "icon"), "summary", t(w, "summary", lang)),
                "edit", started ? o("text", lang.equals("ar") ? "أحداث المباراة" : "Match events", "url", centre) : null,
                "prediction", pred.size() == 2 ? o("percent1", pred.get(0), "percent2", pred.get(1)) : o(),
                "my_prediction", o(),
                "notification", d.matchSubs.containsKey(r.p("udid") + "|" + m.id) ? "1" : "0"), "errors", "");
    }

    Map<String, Object> person(String id, String titleId, String voting, boolean matchOfficial, int ord) {
        JsonObject p = d.persons.get(id), title = d.titles.get(titleId);
        String en = s(p, "name_en"), ar = s(p, "name_ar");
        Map<String, Object> m = o("person_id", id, "name_ar", ar, "name_en", en, "shortname_ar", shortName(ar),
                "shortname_en", shortName(en), "title_name_ar", s(title, "name_ar"), "title_name_en", s(title, "name_en"));
        if (matchOfficial) m.putAll(o("type_id", "1", "voting", voting, "voted", false, "title_id", titleId));
        else m.putAll(o("voting", voting, "voted", false, "type_ord", ord));
        return m;
    }

    private Map<String, Object> named(Map<String, Object> person, String lang) {
        person.put("shortname", person.get("shortname_" + lang));
        person.put("title_name", person.get("title_name_" + lang));
        return person;
    }

    Map<String, Object> team(Match m, String side, String lang, String voting) {
        String clubId = side.equals("H") ? m.home : m.away;
        JsonObject lu = d.lineup(m, side), club = d.clubs.get(clubId);
        List<Object> active = new ArrayList<>(), subs = new ArrayList<>(), officials = new ArrayList<>();
        String formation = "";
        if (lu != null) {
            Map<String, Integer> lines = new LinkedHashMap<>(Map.of("D", 0, "M", 0, "A", 0));
            List<String> cameOn = new ArrayList<>();
            for (JsonObject ev : d.revealed(m)) if (s(ev, "type").equals("subs")) cameOn.add(s(ev, "in_player_id"));
            for (String pid : strings(lu, "starters")) {
                String code = d.positionCode(d.players.get(pid));
                String pos = code.equals("GK") ? "GK" : code + lines.merge(code, 1, Integer::sum);
                active.add(lineupPlayer(pid, club, pos, pid.equals(s(lu, "captain")), true, lang));
            }
            formation = lines.get("D") + "-" + lines.get("M") + "-" + lines.get("A");
            for (String pid : strings(lu, "subs"))
                subs.add(lineupPlayer(pid, club, "", false, cameOn.contains(pid), lang));
            int ord = 0;
            for (String pid : strings(lu, "officials"))
                officials.add(named(person(pid, s(d.persons.get(pid), "title_id"), voting, false, ++ord), lang));
        }
        return o("id", clubId, "name", t(club, "name", lang), "formation", formation, "active", o("player", active),
                "substitute", o("player", subs), "official", officials);
    }

    private Map<String, Object> lineupPlayer(String pid, JsonObject club, String pos, boolean captain, boolean played,
            String lang) {
        JsonObject p = d.players.get(pid), position = d.positions.get(s(p, "position_id"));
        String en = s(p, "name_en"), ar = s(p, "name_ar");
        boolean starter = !pos.isEmpty();
        return o("j_no", s(p, "jersey_no"), "j_name", en.substring(en.indexOf(' ') + 1).toUpperCase(Locale.ROOT),
                "name_ar", ar, "name_en", en, "shortname_ar", shortName(ar), "shortname_en", shortName(en),
                "shortname", shortName(lang.equals("ar") ? ar : en), "player_id", pid, "position_id", s(p, "position_id"),
                "position", t(position, "name", lang), "playerstatus_en", starter ? "Starter" : "Substitute",
                "playerstatus_ar", starter ? "أساسي" : "احتياطي", "team_en", s(club, "name_en"), "team_ar", s(club, "name_ar"),
                "nationality_id", s(p, "nationality_id"), "formation_pos", starter ? pos : null,
                "captain", captain ? "1" : "0", "hasPlayed", played ? "1" : "0");
    }

    Object lineUps(Req r) {
        Match m = d.matchById.get(r.p("match_id"));
        if (m == null || m.nt) return o("match", o("club", List.of()), "error", "No such match");
        String voting = d.votingOpen(m) ? "1" : "0";
        return o("match", o("id", m.id, "voting", voting,
                "club", List.of(team(m, "H", r.lang(), voting), team(m, "A", r.lang(), voting))), "error", "");
    }

    List<Object> matchOfficials(Match m, String lang, String voting) {
        List<Object> out = new ArrayList<>();
        for (JsonObject of : list(m.raw, "officials"))
            out.add(named(person(s(of, "person_id"), s(of, "title_id"), voting, true, 0), lang));
        return out;
    }

    Object officials(Req r) {
        Match m = d.matchById.get(r.p("match_id"));
        if (m == null || m.nt) return o("match", o("match_official", List.of()), "error", "No such match");
        String voting = d.votingOpen(m) ? "1" : "0";
        return o("match", o("id", m.id, "voting", voting, "match_official", matchOfficials(m, r.lang(), voting)), "error", "");
    }

    Object report(Req r) {
        Match m = d.matchById.get(r.p("match_id"));
        if (m == null || m.nt) return o("root", o());
        JsonObject comp = d.competitions.get(m.compId), season = d.seasons.get(s(comp, "season_id"));
        JsonObject round = d.rounds.get(m.roundId), group = d.groups.get(m.groupId);
        JsonObject ground = d.playgrounds.get(s(m.raw, "playground_id")), w = m.raw.getAsJsonObject("weather");
        String voting = d.votingOpen(m) ? "1" : "0", lang = r.lang();
        Map<String, Object> sheet = o("title", d.clubName(m.home, "en") + " vs " + d.clubName(m.away, "en"), "id", m.id,
                "match_id", m.id, "week", s(m.raw, "week"), "match_date", m.kickoff.toLocalDate().format(StubData.DAY),
                "match_time", m.kickoff.format(StubData.HM), "status_id", d.status(m),
                "end_type_id", m.raw.has("home_pk") ? "3" : "1", "voting", voting, "competition_id", m.compId,
                "Match_Type", "local");
        for (String l : new String[] {"ar", "en"})
            sheet.putAll(o("competition_full_" + l, t(comp, "name", l) + " " + s(season, "name"),
                    "competition_mix_" + l, t(comp, "name", l) + " - " + t(round, "name", l),
                    "season_" + l, s(season, "name"), "competition_" + l, t(comp, "name", l),
                    "group_" + l, group == null ? "" : t(group, "name", l), "round_" + l, t(round, "name", l),
                    "stage_" + l, t(round, "name", l), "Stadium_" + l, t(ground, "name", l)));
        sheet.putAll(o("report_type_id", "1", "team1", team(m, "H", lang, voting), "team2", team(m, "A", lang, voting),
                "match_official", matchOfficials(m, lang, voting),
                "weather", w == null ? null : o("temperature", s(w, "temperature"), "humidity", s(w, "humidity"),
                        "img_url", r.base + "/app/img.ashx?type=weather&id=" + s(w, "icon"), "summary", t(w, "summary", lang))));
        return o("root", o("match_startinglist", sheet));
    }

    // ---- voting ----

    private String voter(Req r) {
        return r.p("user_id").isEmpty() ? (r.p("Device_ID").isEmpty() ? "" : "device:" + r.p("Device_ID")) : r.p("user_id");
    }

    Object myVotes(Req r) {
        String who = voter(r), match = r.p("match_id");
        List<Object> votes = new ArrayList<>();
        for (String[] v : d.votes) if (v[0].equals(match) && v[1].equals(who)) votes.add(o("person_id", v[2], "value", "1"));
        return o("match", o("id", match, "vote", votes));
    }

    private boolean takesPart(Match m, String personId) {
        for (JsonObject of : list(m.raw, "officials")) if (s(of, "person_id").equals(personId)) return true;
        for (String side : new String[] {"H", "A"}) {
            JsonObject lu = d.lineup(m, side);
            if (lu != null && (strings(lu, "starters").contains(personId) || strings(lu, "subs").contains(personId)
                    || strings(lu, "officials").contains(personId))) return true;
        }
        return false;
    }

    Object vote(Req r) {
        Match m = d.matchById.get(r.p("match_id"));
        String who = voter(r), person = r.p("person_id");
        String error = m == null ? "No such match"
                : who.isEmpty() || !r.p("user_id").isEmpty() && !d.users.containsKey(who) ? "Unknown user"
                : !d.votingOpen(m) ? "Voting is closed for this match"
                : !takesPart(m, person) ? "This person is not in the match" : null;
        if (error != null) return o("root", o("isOK", "0", "error", error));
        String category = d.voteCategory(m, person);
        if (r.p("vote").equals("1")) {
            d.votes.removeIf(v -> v[0].equals(m.id) && v[1].equals(who) && v[3].equals(category));
            d.votes.add(new String[] {m.id, who, person, category});
        } else {
            d.votes.removeIf(v -> v[0].equals(m.id) && v[1].equals(who) && v[2].equals(person));
        }
        return o("root", o("isOK", "1", "msg", r.p("vote").equals("1") ? "Vote saved" : "Vote removed"));
    }

    Object voteResults(Req r, String by) {
        String id = r.p(by), lang = r.lang();
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, Match> where = new HashMap<>();
        for (String[] v : d.votes) {
            Match m = d.matchById.get(v[0]);
            if (m == null || !(by.equals("match_id") ? m.id : m.compId).equals(id)) continue;
            counts.merge(v[3] + "|" + v[2], 1, Integer::sum);
            where.put(v[2], m);
        }
        Map<String, List<Object>> out = new LinkedHashMap<>();
        for (String k : new String[] {"player", "goalKeeper", "referee", "official"}) out.put(k, new ArrayList<>());
        counts.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .forEach(e -> {
                    String[] k = e.getKey().split("\\|");
                    String club = k[0].equals("referee") ? "" : (d.players.containsKey(k[1]) ? s(d.players.get(k[1]), "club_id")
                            : s(d.persons.get(k[1]), "club_id"));
                    out.get(k[0]).add(o("id", k[1], "name", d.personName(k[1], lang), "club_id", club,
                            "club", club.isEmpty() ? "" : d.clubName(club, lang), "votes", e.getValue()));
                });
        return o("match", out);
    }

    Object ntMatchTitle(Req r) {
        Match m = d.matchById.get(r.p("nt_match_id"));
        if (m == null || !m.nt) return o("NationalTeams", o("match", List.of()));
        String lang = r.lang();
        return o("NationalTeams", o("match", List.of(o("id", m.id, "name", t(d.tournaments.get(m.compId), "name", lang)
                + " - " + t(d.nationalTeams.get(s(m.raw, "nt_id")), "name", lang)))));
    }

    // ---- competitions and their tables ----

    Object competitions(Req r) {
        JsonObject season = d.season(r.p("season_id"));
        String lang = r.lang(), club = r.p("club_id");
        List<Object> comps = new ArrayList<>();
        for (JsonObject c : d.competitions.values()) {
            if (season == null || !s(c, "season_id").equals(s(season, "id"))) continue;
            if (!club.isEmpty() && !strings(c, "club_ids").contains(club)) continue;
            List<Object> rounds = new ArrayList<>();
            for (JsonObject rd : list(c, "rounds")) {
                List<Object> groups = new ArrayList<>();
                for (JsonObject g : list(rd, "groups"))
                    groups.add(o("id", s(g, "id"), "group_id", s(g, "id"), "round_id", s(rd, "id"), "name", t(g, "name", lang)));
                rounds.add(o("id", s(rd, "id"), "name", t(rd, "name", lang), "no_order", s(rd, "no_order"), "group", groups));
            }
            comps.add(o("id", s(c, "id"), "name", t(c, "name", lang), "type", s(c, "type"), "round", rounds));
        }
        return o("configurations", o("season", o("id", season == null ? "" : s(season, "id"),
                "name", season == null ? "" : s(season, "name"), "competition", comps)), "errors", "");
    }

    /** Table rows {club, p, w, d, l, f, a, hw, hd, hl, hf, ha, aw, ad, al, af, aa} from finished matches. */
    List<Map<String, Object>> table(JsonObject comp, String roundId, String groupId, List<String> clubIds, String lang) {
        Map<String, int[]> rows = new LinkedHashMap<>();
        for (String c : clubIds) rows.put(c, new int[16]);
        for (Match m : d.endedOf(s(comp, "id"))) {
            if (!m.roundId.equals(roundId) || !m.groupId.equals(groupId)) continue;
            int[] g = d.score(m);
            for (int side = 0; side < 2; side++) {
                int[] row = rows.get(side == 0 ? m.home : m.away);
                if (row == null) continue;
                int f = g[side], a = g[1 - side], res = f > a ? 1 : f == a ? 2 : 3, at = side == 0 ? 6 : 11;
                row[0]++;
                row[res]++;
                row[4] += f;
                row[5] += a;
                row[at + res - 1]++;
                row[at + 3] += f;
                row[at + 4] += a;
            }
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(e -> -(3 * e.getValue()[1] + e.getValue()[2]))
                .thenComparingInt(e -> -(e.getValue()[4] - e.getValue()[5])).thenComparingInt(e -> -e.getValue()[4])
                .thenComparing(e -> d.clubName(e.getKey(), "en")));
        List<Map<String, Object>> out = new ArrayList<>();
        int ord = 0;
        for (Map.Entry<String, int[]> e : sorted) {
            int[] v = e.getValue();
            out.add(o("ord", ++ord, "club", d.clubName(e.getKey(), lang), "club_id", e.getKey(), "p", v[0],
                    "pts", 3 * v[1] + v[2], "w", v[1], "l", v[3], "d", v[2], "f", v[4], "a", v[5], "gd", v[4] - v[5],
                    "hw", v[6], "hl", v[8], "hd", v[7], "hf", v[9], "ha", v[10],
                    "aw", v[11], "al", v[13], "ad", v[12], "af", v[14], "aa", v[15]));
        }
        return out;
    }

    Object standings(Req r) {
        String lang = r.lang(), club = r.p("club_id"), compId = r.p("competition_id");
        JsonObject season = d.season(r.p("season_id"));
        List<Object> groups = new ArrayList<>();
        for (JsonObject c : d.competitions.values()) {
            if (!compId.isEmpty() ? !compId.equals(s(c, "id")) : season == null || !s(c, "season_id").equals(s(season, "id")))
                continue;
            for (JsonObject rd : list(c, "rounds")) {
                if (rd.has("knockout") || !r.p("round_id").isEmpty() && !r.p("round_id").equals(s(rd, "id"))) continue;
                List<JsonObject> gs = list(rd, "groups");
                if (gs.isEmpty()) gs.add(null);
                for (JsonObject g : gs) {
                    String gid = g == null ? "" : s(g, "id");
                    if (!r.p("group_id").isEmpty() && !r.p("group_id").equals(gid)) continue;
                    List<String> clubIds = g == null ? strings(c, "club_ids") : strings(g, "club_ids");
                    if (!club.isEmpty() && !clubIds.contains(club)) continue;
                    List<Map<String, Object>> rows = table(c, s(rd, "id"), gid, clubIds, lang);
                    if (!club.isEmpty()) rows.removeIf(row -> !club.equals(row.get("club_id")));
                    groups.add(o("round_id", s(rd, "id"), "group_id", gid, "name", g == null ? "" : t(g, "name", lang),
                            "competition_id", s(c, "id"), "competition", t(c, "name", lang), "r", rows));
                }
            }
        }
        return o("points", o("group", groups));
    }

    /** Per player of a competition's finished matches: {goals, yellow, red}. */
    private Map<String, int[]> eventCounts(String compId) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (Match m : d.endedOf(compId))
            for (JsonObject ev : m.events) {
                String type = s(ev, "type");
                int k = type.equals("goal") && !s(ev, "goal_type").equals("4") ? 0 : type.equals("ycard") ? 1
                        : type.equals("rcard") ? 2 : -1;
                if (k >= 0) counts.computeIfAbsent(s(ev, "player_id"), x -> new int[3])[k]++;
            }
        return counts;
    }

    private Map<String, Object> playerRef(String pid, String lang) {
        JsonObject p = d.players.get(pid);
        String club = s(p, "club_id"), name = t(p, "name", lang);
        return o("player_id", pid, "player_name", name, "player_shortname", shortName(name), "club", d.clubName(club, lang),
                "club_id", club);
    }

    Object scorers(Req r) {
        JsonObject comp = d.competitions.get(r.p("competition_id"));
        if (comp == null) return o("competition", o("scorer", List.of()));
        List<Map.Entry<String, int[]>> es = new ArrayList<>(eventCounts(s(comp, "id")).entrySet());
        es.removeIf(e -> e.getValue()[0] == 0);
        es.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(e -> -e.getValue()[0]).thenComparing(Map.Entry::getKey));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : es) {
            Map<String, Object> row = playerRef(e.getKey(), r.lang());
            row.put("gloals_count", "" + e.getValue()[0]);
            out.add(row);
        }
        return o("competition", o("name", t(comp, "name", r.lang()), "scorer", out));
    }

    Object cards(Req r) {
        JsonObject comp = d.competitions.get(r.p("competition_id"));
        if (comp == null) return o("competition", o("card", List.of()));
        List<Map.Entry<String, int[]>> es = new ArrayList<>(eventCounts(s(comp, "id")).entrySet());
        es.removeIf(e -> e.getValue()[1] + e.getValue()[2] == 0);
        es.sort(Comparator.<Map.Entry<String, int[]>>comparingInt(e -> -e.getValue()[2])
                .thenComparingInt(e -> -e.getValue()[1]).thenComparing(Map.Entry::getKey));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : es) {
            Map<String, Object> row = playerRef(e.getKey(), r.lang());
            row.put("y_count", "" + e.getValue()[1]);
            row.put("r_count", "" + e.getValue()[2]);
            out.add(row);
        }
        return o("competition", o("name", t(comp, "name", r.lang()), "card", out));
    }

    /** The season a winners record names: its season's name, or the text it holds. */
    String winnerSeason(JsonObject w) {
        return w.has("season_id") ? s(d.seasons.get(s(w, "season_id")), "name") : s(w, "season");
    }

    Object competitionWinners(Req r) {
        JsonObject comp = d.competitions.get(r.p("competition_id"));
        List<JsonObject> ws = new ArrayList<>();
        for (JsonObject w : list(d.root, "winners")) if (comp != null && s(w, "code").equals(s(comp, "code"))) ws.add(w);
        ws.sort(Comparator.comparing(this::winnerSeason).reversed());
        List<Object> out = new ArrayList<>();
        for (JsonObject w : ws)
            out.add(o("season", winnerSeason(w), "club", d.clubName(s(w, "club_id"), r.lang()), "club_id", s(w, "club_id")));
        return o("root", o("winners", out));
    }

    Object playerSummary(Req r) {
        JsonObject p = d.players.get(r.p("player_id"));
        JsonObject season = d.season(r.p("season_id"));
        List<Object> out = new ArrayList<>();
        if (p == null || season == null) return o("competitions", o("competition", out), "message", "");
        String pid = s(p, "id"), club = s(p, "club_id");
        for (JsonObject c : d.competitions.values()) {
            if (!s(c, "season_id").equals(s(season, "id")) || !strings(c, "club_ids").contains(club)) continue;
            if (!r.p("competition_id").isEmpty() && !r.p("competition_id").equals(s(c, "id"))) continue;
            int count = 0, listed = 0, starts = 0, subs = 0, minutes = 0, goals = 0, y = 0, red = 0;
            for (Match m : d.endedOf(s(c, "id"))) {
                if (!club.equals(m.home) && !club.equals(m.away)) continue;
                if (!r.p("round_id").isEmpty() && !r.p("round_id").equals(m.roundId)) continue;
                if (!r.p("group_id").isEmpty() && !r.p("group_id").equals(m.groupId)) continue;
                count++;
                JsonObject lu = d.lineup(m, club.equals(m.home) ? "H" : "A");
                if (lu == null) continue;
                boolean starter = strings(lu, "starters").contains(pid);
                if (!starter && !strings(lu, "subs").contains(pid)) continue;
                listed++;
                int on = starter ? 0 : -1, off = 90;
                for (JsonObject ev : m.events) {
                    String type = s(ev, "type");
                    int min = ev.get("minute").getAsInt();
                    if (type.equals("subs") && s(ev, "in_player_id").equals(pid)) on = min;
                    if (!s(ev, "player_id").equals(pid)) continue;
                    if (type.equals("subs") || type.equals("rcard")) off = Math.min(off, min);
                    if (type.equals("goal") && !s(ev, "goal_type").equals("4")) goals++;
                    if (type.equals("ycard")) y++;
                    if (type.equals("rcard")) red++;
                }
                if (starter) starts++;
                else if (on >= 0) subs++;
                if (on >= 0) minutes += Math.max(0, off - on);
            }
            out.add(o("player_id", pid, "season", s(season, "name"), "competition", t(c, "name", r.lang()),
                    "matches_count", count, "matchs_played", starts + subs, "matchs_listed", listed, "play_minutes", minutes,
                    "goals_count", goals, "y_count", y, "r_count", red, "match_starter_count", starts,
                    "match_substitute_count", subs));
        }
        return o("competitions", o("competition", out), "message", "");
    }

    // ---- match officials' assignments ----

    /** Every (match, official entry) of the person, by kick-off. */
    List<Object[]> assignmentsOf(String personId) {
        List<Object[]> out = new ArrayList<>();
        for (Match m : d.matches)
            for (JsonObject of : list(m.raw, "officials"))
                if (!personId.isEmpty() && s(of, "person_id").equals(personId)) out.add(new Object[] {m, of});
        return out;
    }

    Object[] assignment(String id) {
        for (Match m : d.matches)
            for (JsonObject of : list(m.raw, "officials"))
                if (StubData.assignId(m, of).equals(id)) return new Object[] {m, of};
        return null;
    }

    String assignStatus(String id) {
        return d.assignStatus.getOrDefault(id, "confirmed");
    }

    Map<String, Object> assignJson(Match m, JsonObject of, String lang, String base) {
        String id = StubData.assignId(m, of), status = assignStatus(id);
        JsonObject ground = d.playgrounds.get(s(m.raw, "playground_id"));
        boolean ar = lang.equals("ar");
        String statusText = status.equals("pending") ? (ar ? "بانتظار التأكيد" : "Pending")
                : status.equals("declined") ? (ar ? "مرفوض" : "Declined") : (ar ? "مؤكد" : "Confirmed");
        String color = status.equals("pending") ? "#F5A623" : status.equals("declined") ? "#C62828" : "#2E7D32";
        String centre = base + "/app/aspx/public/MatchCentre.aspx?id=" + m.id;
        return o("id", id, "title", t(d.titles.get(s(of, "title_id")), "name", lang), "match_id", m.id,
                "competitoin", t(d.competitions.get(m.compId), "name", lang),
                "teams", d.clubName(m.home, lang) + " - " + d.clubName(m.away, lang), "playground", t(ground, "name", lang),
                "match_date", m.kickoff.toLocalDate().format(StubData.DAY), "match_time", m.kickoff.format(StubData.HM),
                "status_color", color, "status", statusText, "competition_id", m.compId, "rowid", id,
                "attendance", d.attendanceIn.getOrDefault(id, "null"), "url", status.equals("confirmed") ? centre : "",
                "attendance_exit", d.attendanceOut.getOrDefault(id, "null"),
                "check_players", o("text", ar ? "التحقق من اللاعبين" : "Check players", "url", centre + "&players=1"));
    }

    Object assignments(Req r) {
        List<Object> out = new ArrayList<>();
        for (Object[] a : page(assignmentsOf(r.p("person_id")), r.num("startRecord", 0), r.num("maxRecords", -1)))
            out.add(assignJson((Match) a[0], (JsonObject) a[1], r.lang(), r.base));
        return o("root", o("assign", out));
    }

    Object attendance(Req r, boolean arrival) {
        Object[] a = assignment(r.p("assign_id"));
        JsonObject user = d.users.get(r.p("userid"));
        String error = null;
        if (a == null) error = "No such assignment";
        else if (user == null || !s(user.getAsJsonObject("permissions"), "match_official_person_id")
                .equals(s((JsonObject) a[1], "person_id"))) error = "This assignment is not yours";
        else if (arrival && d.attendanceIn.containsKey(r.p("assign_id"))) error = "Arrival is already recorded";
        else if (!arrival && !d.attendanceIn.containsKey(r.p("assign_id"))) error = "Record your arrival first";
        else if (!arrival && d.attendanceOut.containsKey(r.p("assign_id"))) error = "Departure is already recorded";
        if (error == null) {
            Match m = (Match) a[0];
            JsonObject ground = d.playgrounds.get(s(m.raw, "playground_id"));
            String[] ll = s(ground, "latlng").split(",");
            try {
                double km = distanceKm(Double.parseDouble(r.p("lat")), Double.parseDouble(r.p("lng")),
                        Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
                if (km > 1.0) error = String.format(Locale.ENGLISH, "You are %.1f km from %s", km, s(ground, "name_en"));
            } catch (NumberFormatException e) {
                error = "No position was sent";
            }
        }
        if (error != null) return o("root", o("error", error), "errors", "");
        String now = LocalDateTime.now().format(StubData.STAMP);
        (arrival ? d.attendanceIn : d.attendanceOut).put(r.p("assign_id"), now);
        return o("root", o("msg", (arrival ? "Arrival recorded at " : "Departure recorded at ") + now), "errors", "");
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
