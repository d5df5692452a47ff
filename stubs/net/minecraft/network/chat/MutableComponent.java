// Stand-in for Minecraft 1.20.1: a translatable chat text with its style.
package net.minecraft.network.chat;

import java.util.Arrays;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String key;
	private final Object[] args;
	public ChatFormatting style;
	MutableComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}
	public MutableComponent m_130940_(ChatFormatting style) {
		// Keeps just the last format; Minecraft merges each one in.
		this.style = style;
		return this;
	}
	public String getString() {
		return String.format(Language.get(key),
				Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
	}
}
