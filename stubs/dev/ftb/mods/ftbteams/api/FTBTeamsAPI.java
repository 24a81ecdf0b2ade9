// Stand-in for FTB Teams' API: its manager is loaded once a server hands it one.
package dev.ftb.mods.ftbteams.api;

public class FTBTeamsAPI {
    private static final FTBTeamsAPI API = new FTBTeamsAPI();
    private TeamManager manager;

    public static FTBTeamsAPI api() {
        return API;
    }

    public boolean isManagerLoaded() {
        return manager != null;
    }

    public TeamManager getManager() {
        return manager;
    }

    public void setManager(TeamManager manager) {
        this.manager = manager;
    }
}
