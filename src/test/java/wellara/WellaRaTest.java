/*
 * Checks how WellaRa splits picked-up experience: the first player given to pickUp collects
 * through distributeExperience, then each player's running total is compared. Before each test the
 * config file is deleted, the loader stub runs the mod's main entrypoints and a fresh team manager
 * is installed. Players stand along x in one shared world.
 */
package wellara;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.api.TeamManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotServer;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WellaRaTest {
    final Path file = Path.of("config", "wellara.json");
    final class_1937 world = new class_1937();
    final TeamManager manager = new TeamManager();

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(file);
        // This runs after the delete, so the config it loads comes from freshly written defaults.
        KnotServer.main(new String[0]);
        FTBTeamsAPI.api().setManager(manager);
    }

    @AfterEach
    void stop() throws Exception {
        Files.deleteIfExists(file);
    }

    class_3222 player(double x) {
        class_3222 player = new class_3222(world);
        player.x = x;
        return player;
    }

    // The first player picks up the amount; gives each player's experience after.
    static List<Integer> pickUp(int amount, class_3222... players) {
        WellaRa.distributeExperience(players[0], amount);
        return Arrays.stream(players).map(player -> player.field_7495).toList();
    }

    @Test
    void configFileSetsSharing() throws Exception {
        assertEquals(List.of(true, 32D), List.of(WellaRa.config().enabled, WellaRa.config().radius));
        Files.writeString(file, "{\"enabled\": false, \"radius\": 5}");
        // Initializing again reloads the config from the edited file; with sharing disabled, all
        // 10 stay with the picker.
        new WellaRa().onInitialize();
        assertEquals(List.of(false, 5D), List.of(WellaRa.config().enabled, WellaRa.config().radius));
        class_3222 picker = player(0), mate = player(1);
        manager.createTeam(picker, mate);
        assertEquals(List.of(10, 0), pickUp(10, picker, mate));
    }

    @Test
    void splitsWithTeammatesInRange() {
        // The squared distance 32*32=1024 sits right at the default radius and still shares; 33 is
        // beyond it.
        class_3222 picker = player(0), atRadius = player(32), tooFar = player(33), near = player(-1);
        class_3222 otherWorld = new class_3222(new class_1937());
        manager.createTeam(atRadius, tooFar, picker, otherWorld, near);
        // Ten split among picker, atRadius and near gives 3 each, with the leftover 1 going to the
        // picker; tooFar and the player in another world get nothing.
        assertEquals(List.of(4, 3, 0, 0, 3), pickUp(10, picker, atRadius, tooFar, otherWorld, near));
        // Totals carry over on the same players: 0 adds nothing, and 2 split among three gives one
        // each to picker and atRadius.
        assertEquals(List.of(4, 3), pickUp(0, picker, atRadius));
        assertEquals(List.of(5, 4, 3), pickUp(2, picker, atRadius, near));
    }

    @Test
    void pickerKeepsAllWithoutTeamOrManager() {
        class_3222 picker = player(0), mate = player(0);
        manager.createTeam(picker, mate);
        assertEquals(List.of(7), pickUp(7, player(0)));
        // Without a loaded manager, the picker keeps everything despite having an in-range
        // teammate.
        FTBTeamsAPI.api().setManager(null);
        assertEquals(List.of(7, 0), pickUp(7, picker, mate));
    }
}
