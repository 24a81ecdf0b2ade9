/*
 * Stores, through AutoConfig, whether team sharing is on and the radius that limits which
 * teammates share.
 */
package wellara;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "wellara")
public class ModConfig implements ConfigData {
    public boolean enabled = true;

    @ConfigEntry.Gui.Tooltip
    public double radius = 32D;
}
