// Stand-in for FTB Teams' team; every member counts as online.
package dev.ftb.mods.ftbteams.api;

import java.util.List;

import net.minecraft.class_3222;

public class Team {
    private final List<class_3222> members;

    Team(List<class_3222> members) {
        this.members = members;
    }

    public List<class_3222> getOnlineMembers() {
        return members;
    }
}
