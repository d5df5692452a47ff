// Stand-in for Minecraft 1.20.1: the host's keys and each loaded mod's en_us.json.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
	/**
	 * Holds only two of Minecraft's translation keys; an unknown key comes back as itself.
	 */
	private static final Map<String, String> TABLE = new HashMap<>(Map.of("multiplayer.player.joined",
			"%s joined the game", "multiplayer.player.left", "%s left the game"));
	public static String get(String key) { return TABLE.getOrDefault(key, key); }
	public static void load(String modid) {
		try (Reader in = new InputStreamReader(
				Language.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			TABLE.putAll(new Gson().fromJson(in, new TypeToken<Map<String, String>>() {}.getType()));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
