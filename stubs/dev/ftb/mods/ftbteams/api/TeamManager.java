// Stand-in for FTB Teams' manager: forms teams and finds a player's.
package dev.ftb.mods.ftbteams.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_3222;

public class TeamManager {
    private final List<Team> teams = new ArrayList<>();

    public void createTeam(class_3222... members) {
        teams.add(new Team(List.of(members)));
    }

    public Optional<Team> getTeamForPlayer(class_3222 player) {
        return teams.stream().filter(team -> team.getOnlineMembers().contains(player)).findFirst();
    }
}
