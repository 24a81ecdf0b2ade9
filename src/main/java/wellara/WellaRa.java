/*
 * Registers the AutoConfig settings at startup and splits an amount of experience between a
 * picking player and nearby online teammates. distributeExperience reads the config on each call.
 * The whole amount goes to the picker through method_7255 when sharing is off, the FTB Teams
 * manager is not loaded, the picker has no team, or no teammate qualifies. Otherwise the amount is
 * divided as evenly as integers allow.
 */
package wellara;

import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.api.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellaRa implements ModInitializer {
    public static final String MOD_ID = "wellara";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
        LOGGER.info("wellara loaded");
    }

    /**
     * Relies on onInitialize having registered ModConfig first, and returns the holder's current
     * config on every call.
     */
    public static ModConfig config() {
        return AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }
    public static void distributeExperience(class_3222 picker, int amount) {
        if (amount <= 0) return;
        ModConfig config = config();
        if (!config.enabled || !FTBTeamsAPI.api().isManagerLoaded()) {
            picker.method_7255(amount);
            return;
        }

        Optional<Team> teamOptional = FTBTeamsAPI.api().getManager().getTeamForPlayer(picker);
        if (teamOptional.isEmpty()) {
            picker.method_7255(amount);
            return;
        }

        // Squaring once lets each method_5858 result be compared directly, so a radius of 32
        // becomes 1024.
        double radiusSquared = config.radius * config.radius;
        List<class_3222> recipients = new ArrayList<>();
        // The picker is added first, so it is first in line for any remainder point.
        recipients.add(picker);
        for (class_3222 member : teamOptional.get().getOnlineMembers()) {
            if (member == picker) continue;
            // Teammates whose method_37908 is a different object from the picker's are skipped.
            if (member.method_37908() != picker.method_37908()) continue;
            if (member.method_5858(picker) > radiusSquared) continue;
            recipients.add(member);
        }

        if (recipients.size() == 1) {
            picker.method_7255(amount);
            return;
        }

        // The first recipients each get one extra point until the remainder is used up.
        int share = amount / recipients.size();
        // With 10 points and 3 recipients, share is 3 and remainder is 1, so the grants are 4, 3,
        // 3.
        int remainder = amount % recipients.size();
        for (int i = 0; i < recipients.size(); i++) {
            int grant = share + (i < remainder ? 1 : 0);
            // With fewer points than recipients, share is 0, so those past the remainder would get
            // 0 and are skipped; 2 points over 3 gives 1, 1, nothing.
            if (grant <= 0) continue;
            recipients.get(i).method_7255(grant);
        }
    }
}
