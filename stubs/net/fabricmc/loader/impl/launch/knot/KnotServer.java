// Stand-in for Fabric Loader: starts each "main" entrypoint of fabric.mod.json; applies no mixins.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;

public class KnotServer {
    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(KnotServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Only main entrypoints run; the real Fabric Loader also runs server entrypoints on a
        // server.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }
}
